/*
 * Draws a progress bar by scaling the view on X, with scaleX equal to progress divided by max.
 * updateProgress sets a value, startIncrementing2 fills toward max over time, and stopIncrementing
 * halts and settles the bar at the last progress. During a fill, progress is written back by
 * either the animator's update listener or a manual step loop, chosen by the system animator
 * duration scale. One progress unit counts as one millisecond.
 */
package co.v2.feat.camera

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import co.talrolor.R

internal class CaptureProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(
            if (isInEditMode) 0xFF4428EA.toInt()
            else ContextCompat.getColor(context, R.color.colorPrimary))
        // A left pivot makes scaling grow the bar rightward from the start edge; the layout editor
        // shows it at 0.6, otherwise it starts empty.
        pivotX = 0f
        scaleX = if (isInEditMode) 0.6f else 0f
    }

    private var incrementing = false

    var progress: Int = 0
        private set

    private fun readAnimatorScale(): Float {
        return animatorScaleLazy.value
    }

    private val animatorScaleLazy = t.h0.a.a {
        return@a try {
            Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, -1f)
        } catch (e: Throwable) {
            timber.log.Timber.e(e, "Unable to check animator scale")
            -1f
        }
    }

    fun setProgress(i: Int) {
        updateProgress(i, true)
    }

    fun updateProgress(i: Int, animate: Boolean) {
        val lastProgress = progress
        progress = i
        // Fraction of max, e.g. 30 of 100 gives scaleX 0.3; animated changes take 225ms and drop
        // any fill listener.
        val f = progress / max.toFloat()
        timber.log.Timber.v("progress(%d) <- %d (/ %d)", lastProgress, i, max)
        if (animate) {
            animate().setDuration(225)
                .setUpdateListener(null)
                .scaleX(f)
        } else {
            scaleX = f
        }
    }

    fun startIncrementing2() {
        if (progress > max) return
        incrementing = true

        // Remaining units become milliseconds: with max 100 and progress 40 the bar fills in 60ms.
        val duration = (max - progress).toLong()
        val startTime = System.currentTimeMillis()
        timber.log.Timber.v("startIncrementing(d= %d) %d / %d", duration, progress, max)

        // The view animator only runs in real time at the default animator duration scale
        val scale = readAnimatorScale()
        if (scale !in 0.999f..1.001f) {
            timber.log.Timber.log(Log.DEBUG, "using manual animation; scale=${readAnimatorScale()}")
            // Passes the current progress as a fixed starting step; each later step adds the
            // elapsed milliseconds to it.
            animateStep(progress, startTime)
        } else {
            animate().withLayer()
                .setDuration(duration)
                .setInterpolator(interpolator)
                .scaleX(1f)
                .setUpdateListener(updateListener)
                .withEndAction {
                    timber.log.Timber.v("Finished animating in %dms (should be %d)", System.currentTimeMillis() - startTime, duration)
                }
        }
    }

    private fun animateStep(step: Int, startTime: Long) {
        if (!incrementing) return

        // Starting step plus elapsed ms over max: from step 40 with max 100, 30ms later f is 0.7
        // and progress becomes 70.
        val f =
            (step + (System.currentTimeMillis() - startTime)) / max.toFloat()
        progress = minOf((f * max).toInt(), max)
        if (f >= 1f) {
            scaleX = 1f
            return
        }
        scaleX = f
        postOnAnimationDelayed(
            { animateStep(step, startTime) },
            7
        )
    }

    /**
     * Copies the animated scaleX back into progress on each frame, so stopIncrementing settles at
     * the value reached.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animator1 ->
        progress = (scaleX * max).toInt()
    }

    private val interpolator: TimeInterpolator = LinearInterpolator()

    fun stopIncrementing() {
        incrementing = false
        timber.log.Timber.v("STOP incrementing %d / %d", progress, max)
        // Cancelling first stops the running fill before the 225ms settle animation starts.
        animate().cancel()
        animate()
            .setDuration(225)
            .setUpdateListener(null)
            .scaleX(progress / max.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val max = measuredWidth
    }

    var max: Int = 100
}
