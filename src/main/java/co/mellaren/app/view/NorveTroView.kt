/*
 * Builds a drops panel from an open button, a bar with a fan mail button and one button per
 * amount, a close button and a motion layout. setAmounts stores the listener and wires every
 * click, touch and transition listener, so it must run first. Opening and closing play mirrored
 * animator sets on the bar and both buttons, and hideBar and reset return the panel to its resting
 * look. The close button reads the public pendingAmount and isAnimating to choose between
 * cancelling a selection and closing the bar.
 */
package co.mellaren.app.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.R
import app.ui.binding.MotionPanelBinding
import app.norvetro.BarHideListener
import app.norvetro.BarShowListener
import app.norvetro.NorveTroTouchListener
import app.norvetro.DropsMotionListener
import app.norvetro.OpenButtonHideListener
import app.norvetro.OpenButtonShowListener
import app.norvetro.OpenSyroRelAction
import app.norvetro.ShowDropsCountAction
import app.ui.util.layoutInflater
import app.ui.util.setClickListener
import app.ui.util.setGone
import app.ui.util.setInvisible
import app.ui.util.setVisible
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule

class NorveTroView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Set only by setAmounts; reading it earlier throws because it is lateinit.
     */
    lateinit var listener: NorveTroListener
    val binding: MotionPanelBinding
    /** Selected drops amount, or null if none is selected. */
    var pendingAmount: Long? = null
    /**
     * Cleared by hideBar and reset; while true, close clicks are ignored.
     */
    var isAnimating = false
    /**
     * Kept so the next setAmounts call can detach it before adding a new one.
     */
    private var dropsMotionListener: DropsMotionListener? = null

    init {
        binding = MotionPanelBinding.inflate(context.layoutInflater, this)
    }

    fun hideBar() {
        isAnimating = false
        // Progress 0 returns the motion layout to its start state before the container is hidden.
        binding.motionLayout.progress = 0f
        binding.norveTroMotionContainer.setGone()
        val alpha = ObjectAnimator.ofFloat(binding.norveTroBar, "alpha", 1f, 0f)
        val translation = ObjectAnimator.ofFloat(binding.norveTroBar, "translationY", 0f, 300f)
        val set = AnimatorSet()
        // The bar fades to 0 first and only then slides 300 px down, whereas the close button's
        // path runs both at once.
        set.playSequentially(alpha, translation)
        set.start()

        binding.norveTroSendDropsDraggableBtn.setVisible()
        binding.statusText.text = context.getString(R.string.long_press_to_send_drops)
        binding.norveTroBarCloseBtn.setInvisible()
    }

    fun reset() {
        isAnimating = false
        binding.norveTroBar.setInvisible()
        binding.motionLayout.progress = 0f
        binding.norveTroMotionContainer.setGone()
        binding.statusText.text = context.getString(R.string.long_press_to_send_drops)
        binding.norveTroBarCloseBtn.setInvisible()
        binding.norveTroOpenBtn.run {
            // Undoes the open animation's end values, alpha 0 and rotation -180, so the button
            // looks as it did before opening.
            alpha = 1f
            rotation = 0f
            setVisible()
        }
        binding.norveTroSendDropsDraggableBtn.setVisible()
    }

    fun setAmounts(amounts: List<Long>, listener: NorveTroListener) {
        this.listener = listener

        // Opening fades the bar in while it slides from translationY 300 to 0, and fades the open
        // button out and the close button in while both turn from 0 to -180 degrees, all together.
        binding.norveTroOpenBtn.setClickListener {
            this.listener.onStateChanged(true)

            val topAlpha = ObjectAnimator.ofFloat(binding.norveTroBar, "alpha", 0f, 1f)
            val topTranslation = ObjectAnimator.ofFloat(binding.norveTroBar, "translationY", 300f, 0f)
            val avatarAlpha = ObjectAnimator.ofFloat(binding.norveTroBarCloseBtn, "alpha", 0f, 1f)
            val iconAlpha = ObjectAnimator.ofFloat(binding.norveTroOpenBtn, "alpha", 1f, 0f)
            val avatarRotation =
                ObjectAnimator.ofFloat(binding.norveTroBarCloseBtn, "rotation", 0f, -180f)
            val iconRotation = ObjectAnimator.ofFloat(binding.norveTroOpenBtn, "rotation", 0f, -180f)

            val animator = AnimatorSet()
            animator.playTogether(
                avatarAlpha,
                iconAlpha,
                avatarRotation,
                iconRotation,
                topTranslation,
                topAlpha,
            )
            animator.addListener(BarShowListener(this))
            animator.addListener(OpenButtonHideListener(this))
            KeyModule.addAnimationTarget(animator, binding.norveTroOpenBtn)
            KeyModule.addAnimationTarget(animator, binding.norveTroBarCloseBtn)
            // Set on the AnimatorSet, the interpolator applies to every child animator, so all six
            // speed up together.
            animator.interpolator = AccelerateInterpolator()
            animator.start()
        }

        binding.norveTroBarCloseBtn.setClickListener {
            // While isAnimating is true a close click does nothing. With an amount pending, the
            // click only cancels that selection and keeps the bar open, without calling the
            // listener.
            if (!isAnimating) {
                if (pendingAmount != null) {
                    binding.motionLayout.progress = 0f
                    binding.norveTroMotionContainer.setGone()
                    binding.norveTroBar.setVisible()
                    pendingAmount = null
                } else {
                    this.listener.onStateChanged(false)

                    // The mirror of the open animation: rotations run back from -180 to 0 and the
                    // bar returns to translationY 300.
                    val alpha = ObjectAnimator.ofFloat(binding.norveTroBar, "alpha", 1f, 0f)
                    val translation = ObjectAnimator.ofFloat(binding.norveTroBar, "translationY", 0f, 300f)
                    val avatarAlpha = ObjectAnimator.ofFloat(binding.norveTroBarCloseBtn, "alpha", 1f, 0f)
                    val iconAlpha = ObjectAnimator.ofFloat(binding.norveTroOpenBtn, "alpha", 0f, 1f)
                    val avatarRotation =
                        ObjectAnimator.ofFloat(binding.norveTroBarCloseBtn, "rotation", -180f, 0f)
                    val iconRotation = ObjectAnimator.ofFloat(binding.norveTroOpenBtn, "rotation", -180f, 0f)

                    val animator = AnimatorSet()
                    animator.playTogether(
                        avatarAlpha,
                        iconAlpha,
                        avatarRotation,
                        iconRotation,
                        alpha,
                        translation,
                    )
                    animator.addListener(OpenButtonShowListener(this))
                    animator.addListener(BarHideListener(this))
                    KeyModule.addAnimationTarget(animator, binding.norveTroOpenBtn)
                    KeyModule.addAnimationTarget(animator, binding.norveTroBarCloseBtn)
                    animator.interpolator = AccelerateInterpolator()
                    animator.start()
                }
            }
        }

        binding.motionLayout.setOnTouchListener(NorveTroTouchListener(this))
        // Removing the previous listener keeps repeated setAmounts calls from stacking transition
        // listeners; the touch listener needs no such step because setOnTouchListener replaces it.
        dropsMotionListener?.let { binding.motionLayout.removeTransitionListener(it) }
        val motionListener = DropsMotionListener(this)
        dropsMotionListener = motionListener
        binding.motionLayout.addTransitionListener(motionListener)

        // Fill the bar with the fan mail button and the amount buttons
        binding.norveTroBar.run {
            // Clearing first lets setAmounts rebuild the bar on each call.
            removeAllViews()
            val emailView = context.layoutInflater.inflate(R.layout.fan_mail_button, this, false) as FrameLayout
            // The !! throws if fan_mail_button has no icon_image view.
            emailView.findViewById<ImageView>(R.id.icon_image)!!.setImageResource(R.drawable.ic_mail)
            emailView.setClickListener(OpenSyroRelAction(this@NorveTroView))
            addView(emailView)

            amounts.forEach { amount ->
                val space = Space(context)
                // Width -1 is MATCH_PARENT and each space has weight 1, so leftover room splits
                // evenly: with amounts 10, 50 and 100 the bar holds mail, space, 10, space, 50,
                // space, 100, and the three spaces share it equally.
                space.layoutParams = LinearLayout.LayoutParams(-1, 0).apply { weight = 1f }

                val amountFrame = context.layoutInflater.inflate(R.layout.drops_amount_frame, this, false) as FrameLayout
                amountFrame.findViewById<TextView>(R.id.amount_text)!!.text = amount.toString()
                // Each action captures its own amount, so a click passes that value, not the last
                // one in the list.
                amountFrame.setClickListener(ShowDropsCountAction(this@NorveTroView, amount))

                addView(space)
                addView(amountFrame)
            }
        }
    }

    interface NorveTroListener {
        fun onStateChanged(isOpen: Boolean)
        fun onSend(amount: Long)
        fun onDrag(isLocked: Boolean)
        fun onOpenSyroRel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
