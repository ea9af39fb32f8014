package app.ui.util

import androidx.navigation.AnimBuilder

/**
 * Mirror of ReverseSlideAnim: its forward pair is that object's pop pair.
 */
object SlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = 2130772007
        builder.exit = 2130772008
        builder.popEnter = 2130772006
        builder.popExit = 2130772009
    }
}
