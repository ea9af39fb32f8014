package navigation.context

import android.content.Context
import sakusen.components.findComponent

/** The component of the screen hosting this context; destinations build their screens from it. */
fun Context.toNavigator(): Any = findComponent(this)
