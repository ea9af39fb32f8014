/*
 * Makes the bar and its close button visible as soon as an animation starts, so the animation
 * plays on visible views. The later callbacks leave them unchanged.
 */
package app.norvetro

import android.animation.Animator
import app.ui.util.setVisible
import co.mellaren.app.view.NorveTroView

class BarShowListener(
    private val chooserView: NorveTroView
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
        chooserView.binding.norveTroBar.setVisible()
        chooserView.binding.norveTroBarCloseBtn.setVisible()
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }
}
