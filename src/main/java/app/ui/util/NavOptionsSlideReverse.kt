/*
 * Option block that applies SlideAnim, then copies any given action's pop and single-top settings.
 */
package app.ui.util

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

class NavOptionsSlideReverse(private val navOptions: NavOptions?) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(SlideAnim)
        navOptions?.also { builder.applyOptions(it) }
    }
}
