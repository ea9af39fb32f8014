/*
 * Follows a MotionLayout drag transition on the chooser view. The status text fades as the drag
 * progresses. When the transition settles on its end state with an amount pending, the listener
 * sends that amount and puts the view into its animating state.
 */
package app.norvetro

import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.util.setInvisible
import co.mellaren.app.view.NorveTroView
import co.mellaren.R

class DropsMotionListener(
    private val chooserView: NorveTroView
) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // Alpha falls as progress rises: progress 0.25 gives alpha 0.75. A reverse drag raises it
        // again.
        chooserView.binding.statusText.alpha = 1 - progress
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        if (currentId == R.id.end) {
            chooserView.pendingAmount?.let {
                chooserView.listener.onSend(it)
                chooserView.isAnimating = true
                chooserView.binding.norveTroSendDropsDraggableBtn.setInvisible()
                chooserView.binding.statusText.apply {
                    alpha = 1f
                    text = context.getString(2131952408)
                }
            }
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {

    }
}
