package app.ui.util

import androidx.navigation.AnimBuilder

/**
 * Uses the same four animations as SlideAnim, with the forward and pop pairs swapped.
 */
object ReverseSlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = 2130772006
        builder.exit = 2130772009
        builder.popEnter = 2130772007
        builder.popExit = 2130772008
    }
}
