/*
 * Sets the forward slide: enter from the right and exit to the left, with the directions reversed
 * when popping.
 */
package app.ui.util

import androidx.navigation.AnimBuilder

object SlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = co.mellaren.R.anim.slide_in_right
        builder.exit = co.mellaren.R.anim.slide_out_left
        builder.popEnter = co.mellaren.R.anim.slide_in_left
        builder.popExit = co.mellaren.R.anim.slide_out_right
    }
}
