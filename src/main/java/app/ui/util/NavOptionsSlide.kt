/*
 * Option block that applies ReverseSlideAnim, then copies any given action's pop and single-top
 * settings.
 */
package app.ui.util

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

class NavOptionsSlide(private val navOptions: NavOptions?) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(ReverseSlideAnim)
        navOptions?.let { builder.applyOptions(it) }
    }
}
