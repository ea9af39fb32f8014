/*
 * Hides the bar and its close button when an animation ends, so they stay visible while it plays.
 * Because Animator.cancel also calls onAnimationEnd, a cancelled animation hides them too.
 */
package app.norvetro

import android.animation.Animator
import app.ui.util.setInvisible
import co.mellaren.app.view.NorveTroView

class BarHideListener(
    private val chooserView: NorveTroView
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        chooserView.binding.norveTroBarCloseBtn.setInvisible()
        chooserView.binding.norveTroBar.setInvisible()
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {

    }
}
