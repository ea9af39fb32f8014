package app.ui.util

import androidx.navigation.AnimBuilder

/**
 * Only enter and popExit use app animations; the screen underneath fades out and back in.
 */
object PopSlideAnim : (AnimBuilder) -> Unit {
    override fun invoke(builder: AnimBuilder) {
        builder.enter = 2130772005
        builder.exit = android.R.anim.fade_out
        builder.popEnter = android.R.anim.fade_in
        builder.popExit = 2130772004
    }
}
