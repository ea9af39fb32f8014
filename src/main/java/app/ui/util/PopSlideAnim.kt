/*
 * Sets slide_up for entering, a platform fade for exit and pop-enter, and slide_down for pop-exit.
 */
package app.ui.util

import androidx.navigation.AnimBuilder

object PopSlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = co.mellaren.R.anim.slide_up
        builder.exit = android.R.anim.fade_out
        builder.popEnter = android.R.anim.fade_in
        builder.popExit = co.mellaren.R.anim.slide_down
    }
}
