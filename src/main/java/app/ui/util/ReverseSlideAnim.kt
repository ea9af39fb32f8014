/*
 * Sets the opposite slide direction to SlideAnim: enter from the left and exit to the right,
 * reversed again when popping.
 */
package app.ui.util

import androidx.navigation.AnimBuilder

object ReverseSlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = co.mellaren.R.anim.slide_in_left
        builder.exit = co.mellaren.R.anim.slide_out_right
        builder.popEnter = co.mellaren.R.anim.slide_in_right
        builder.popExit = co.mellaren.R.anim.slide_out_left
    }
}
