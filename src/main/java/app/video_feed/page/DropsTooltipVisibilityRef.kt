/*
 * Function object that forwards each Boolean it receives to goneUnless on the wrapped Lottie
 * animation view.
 */
package app.video_feed.page

import app.ui.util.goneUnless

import com.airbnb.lottie.LottieAnimationView

internal class DropsTooltipVisibilityRef(private val view: LottieAnimationView) : (Boolean) -> Unit {
    override fun invoke(valText: Boolean) {
        view.goneUnless(valText)
    }
}
