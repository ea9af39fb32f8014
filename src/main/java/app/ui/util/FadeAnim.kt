/*
 * Sets all four navigation transitions to the platform fade-in and fade-out; navigateFade passes
 * it to anim().
 */
package app.ui.util

import androidx.navigation.AnimBuilder

object FadeAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = android.R.anim.fade_in
        builder.exit = android.R.anim.fade_out
        builder.popEnter = android.R.anim.fade_in
        builder.popExit = android.R.anim.fade_out
    }
}
