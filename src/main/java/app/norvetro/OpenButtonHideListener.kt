/*
 * Hides the open button when an animation ends, which also happens after a cancel, so the button
 * stays visible while the animation runs.
 */
package app.norvetro

import android.animation.Animator
import app.ui.util.setInvisible
import co.mellaren.app.view.NorveTroView

class OpenButtonHideListener(
    private val chooserView: NorveTroView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        chooserView.binding.norveTroOpenBtn.setInvisible()
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
