/*
 * Hides a ConstraintLayout when the animation it listens to ends; the other callbacks do nothing,
 * so hiding happens only in the end callback.
 */
package app.video_feed.page

import android.animation.Animator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.setGone

internal class HideOnAnimationEndListener(private val layout: ConstraintLayout) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        layout.setGone()
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
