/*
 * Draws a row of dots that pulse in turn. Each dot scales up and animates its alpha to 1, then
 * reverses. XML attributes can override the dot count, scale, delays, durations and size. The init
 * block reads these before buildAnimations, which relies on them to create the dots and chain
 * their animators into one AnimatorSet. Attaching to a window hands that set to
 * CoroutineAnimations.play.
 */
package co.v2.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import co.v2.conversation.ConversationDimens
import co.v2.conversation.TypingIndicatorStyleable
import co.v2.util.ViewUtils
import co.v2.util.coroutines.CoroutineAnimations

/**
 * Displays a "typing" animation.
 */
class TypingIndicatorView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : LinearLayout(context, set, i) {

    private val defaultDotSize = ViewUtils.getDimension(
        view = this,
        dimenRes = ConversationDimens.feat_conversation_typing_dot_size
    )
    /**
     * This is a scale factor, the target of the scaleX and scaleY animators, even though it is
     * read with getDimension.
     */
    private var dotScale = 1.3f
    private var dotCount = 3
    private var dotStartDelay = 300
    private var animationDuration = 150
    private var idleDuration = 600

    private var dotSize = defaultDotSize

    private val animatorSet = AnimatorSet()

    init {
        set?.apply {
            context.obtainStyledAttributes(
                this,
                TypingIndicatorStyleable.TypingIndicatorView
            ).apply {
                try {
                    dotScale = getDimension(
                        TypingIndicatorStyleable.TypingIndicatorView_dotScale,
                        dotScale
                    )
                    dotCount = getInt(
                        TypingIndicatorStyleable.TypingIndicatorView_dotCount,
                        dotCount
                    )
                    dotStartDelay = getInt(
                        TypingIndicatorStyleable.TypingIndicatorView_dotStartDelay,
                        dotStartDelay
                    )
                    animationDuration = getInt(
                        TypingIndicatorStyleable.TypingIndicatorView_animationDuration, 150
                    )
                    idleDuration = getInt(
                        TypingIndicatorStyleable.TypingIndicatorView_idleDuration,
                        idleDuration
                    )
                    dotSize = getDimension(
                        TypingIndicatorStyleable.TypingIndicatorView_dotSize, defaultDotSize
                    )
                } finally {
                    recycle()
                }
            }
        }

        // Must run after the attributes are read, because the dot count, size and timings shape
        // the dots and animators.
        orientation = HORIZONTAL
        buildAnimations()
    }

    private fun addDot(): DotView {
        val dot = DotView(context).apply {

            // Padding is dotSize × (dotScale − 1) when the scale is above 1, and 0 otherwise. For
            // example, dotSize 20 px with scale 1.5 gives 10 px on each side.
            val size = (dotScale - 1).takeIf {
                it > 0
            }?.let { scale ->
                (dotSize * scale).toInt()
            } ?: 0

            setPadding(size, size, size, size)
        }

        // Only one side's padding is added. With dotSize 20 and padding 10, each dot is laid out
        // as 30 × 30.
        val layoutParams = LayoutParams(
            (dotSize + dot.paddingLeft).toInt(), (dotSize + dot.paddingTop).toInt()
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
        }

        addView(dot, layoutParams)
        return dot
    }

    private fun buildAnimations() {
        var prev: ObjectAnimator? = null
        for (i in 0 until dotCount) {
            val dot = addDot()
            val sx = createDotAnimator(dot, "scaleX")
            val sy = createDotAnimator(dot, "scaleY")

            val a = ObjectAnimator.ofFloat(dot, "alpha", 1f).apply {
                setupProperties(this)
            }

            animatorSet.apply {
                // From the second dot on, this dot's scaleX runs after the previous dot's scaleX
                // finishes, so the dots pulse in order.
                prev?.let { prevAnimator ->
                    playSequentially(prevAnimator, sx)
                }
                // The scale and alpha animators of one dot are grouped to run at the same time.
                playTogether(sx, sy, a)
            }

            prev = sx
        }
        // The whole set waits idleDuration before it starts.
        animatorSet.startDelay = idleDuration.toLong()
    }

    /**
     * Each animator waits dotStartDelay, runs animationDuration, then repeats once in reverse.
     * With the defaults, one dot takes 300 + 150 + 150 ms.
     */
    private fun setupProperties(animator: ObjectAnimator) {
        animator.apply {
            setDuration(animationDuration.toLong())
            startDelay = dotStartDelay.toLong()
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = 1
        }
    }

    private fun createDotAnimator(
        dot: DotView,
        type: String
    ) = ObjectAnimator.ofFloat(dot, type, dotScale).apply {
        setupProperties(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Plays the chained set each time the view is attached.
        CoroutineAnimations.play(this, animatorSet)
    }
}
