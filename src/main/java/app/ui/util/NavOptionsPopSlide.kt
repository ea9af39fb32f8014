/*
 * Option block that applies PopSlideAnim, then copies the pop and single-top settings of the given
 * action options, if any.
 */
package app.ui.util

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

class NavOptionsPopSlide(private val navOptions: NavOptions?) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(PopSlideAnim)
        navOptions?.let {
            builder.applyOptions(navOptions)
        }
    }
}
