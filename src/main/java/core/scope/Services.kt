package core.scope

import android.content.Context
import sakusen.components.findComponent

/** The component (service graph) of the screen hosting a context. */
object Services {
    fun from(context: Context): Any = findComponent(context)
}
