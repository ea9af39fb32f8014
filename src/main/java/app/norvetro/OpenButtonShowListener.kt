/*
 * Shows the open button when an animation starts, so it is visible for the whole animation. No
 * other callback changes it.
 */
package app.norvetro

import android.animation.Animator
import app.ui.util.setVisible
import co.mellaren.app.view.NorveTroView

class OpenButtonShowListener(
    private val chooserView: NorveTroView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        chooserView.binding.norveTroOpenBtn.setVisible()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
