/*
 * Resolves a context's component through findComponent, trying the hosting activity first and then
 * the application.
 */
package toolkit.inject

import android.content.Context
import sakusen.components.findComponent

object Components {
    fun of(context: Context): Any = findComponent(context)
}
