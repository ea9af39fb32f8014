/*
 * Draws a video timeline strip on which the user drags two handles to set when an overlay starts
 * and ends. Six thumbnail views are chained across the inset strip, with a dimming mask view over
 * them and two handle image views on top. bind must run first: it keeps a copy of the overlay,
 * waits for attach and layout, reads the video length to fix the pixel-to-time scale, places the
 * handles and loads the thumbnails. Each drag step writes new times into that copy and emits it on
 * timingChanges, and releasing a dragged handle emits on timingCommits.
 */
package co.v2.feat.overlaytimer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.withClip
import androidx.core.view.isVisible

import co.v2.creation.timing.endInfinity
import co.v2.model.creation.V2Overlay
import co.v2.modules.media.readVideoDuration
import co.v2.resources.R
import co.v2.ui.TiledDrawable
import co.v2.ui.load
import co.v2.util.TouchTargets
import co.v2.util.coroutines.awaitAttached
import co.v2.util.coroutines.awaitLaidOut
import co.v2.util.coroutines.viewScope
import co.v2.util.dp
import co.v2.util.time.MediaTime
import co.v2.util.time.Millis

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Children are drawn in the order they are added: the thumbnails first, then the mask, then the
 * two handles, which are created by field initializers after the first init block.
 */
class FixedTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val cornerRadius = dp(8)
    private val handleInset = dp(24).toInt()

    private val placeholder = TiledDrawable(
        ContextCompat.getDrawable(context, R.drawable.tile_videotrimmer_placeholder) ?: throw IllegalStateException()
    )
    private val thumbs: List<EdgeThumbnailView>
    private val mask: TrimMaskView

    init {
        // Thumbnail index i gets id i + 1, so startToEnd = it points at the previous thumbnail and
        // endToStart = id + 1 points at the next one, forming one horizontal chain.
        thumbs = List(6) {
            EdgeThumbnailView(context).apply {
                id = it + 1
                scaleType = ImageView.ScaleType.CENTER_CROP

                // Only the first and last thumbnails get an edge value; the four in the middle
                // leave it unset.
                if (it == 0) edge = EdgeThumbnailView.Edge.START
                else if (it == 5) edge = EdgeThumbnailView.Edge.END

                cornerRadius = this@FixedTimelineView.cornerRadius
                setImageDrawable(placeholder)
                addView(this, ConstraintLayout.LayoutParams(0, 0).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    horizontalWeight = 1f
                    constrainedWidth = true

                    // The handleInset margins keep the strip inside the same rectangle that
                    // onMeasure stores in bounds, which the mask dims.
                    topMargin = handleInset
                    bottomMargin = handleInset

                    when (it) {
                        0 -> {
                            this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            this.endToStart = id + 1

                            marginStart = handleInset
                            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                        }

                        5 -> {
                            this.startToEnd = it
                            this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                            marginEnd = handleInset
                        }

                        else -> {
                            this.startToEnd = it
                            this.endToStart = id + 1
                        }
                    }
                })
            }
        }

        mask = TrimMaskView(context).also {
            addView(it, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private val startHandle: ImageView = createHandle()
    private val endHandle: ImageView = createHandle().apply {
        rotation = 180f
    }

    /**
     * Holds 1 / pixelsPerSecond, so pixels times this value gives seconds, and publishTiming
     * multiplies by 1000 to get milliseconds. It stays -1 until bind has measured the video.
     */
    private var msPerPixel = -1f
    private var lastTouchX = -1f
    private var dragTarget: View? = null

    init {
        endInfinity()
    }

    private lateinit var overlay: V2Overlay

    /**
     * The inset strip rectangle, recomputed on every measure and read by the mask when it draws.
     */
    private val bounds = RectF()

    private val timingChanges = PublishSubject.create<V2Overlay>()
    private val commitSignal = PublishSubject.create<Unit>()
    /**
     * Emits once when the user lets go of a handle that was being dragged.
     */
    val timingCommits: Observable<Unit> = commitSignal
    private var duration = MediaTime(0)

    /**
     * The width of the thumbnail strip, which is the length that maps to the full video duration.
     */
    private val visibleWidth: Int
        get() = measuredWidth - handleInset - handleInset

    /**
     * Each handle is pinned to the start of the layout and moved only through translationX. Its
     * padding enlarges the touch area, and several position formulas subtract that padding back
     * out.
     */
    private fun createHandle(): ImageView = ImageView(context).apply {
        setImageResource(R.drawable.feat_overlay_timer_handle_left)
        setPadding(handleInset, handleInset, handleInset, handleInset)
        addView(this, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        })
    }

    /**
     * Turns the handle offsets into times. Example: visibleWidth 600 for a 30 s video gives
     * msPerPixel 0.05, so a start translationX of 200 gives 200 * 0.05 * 1000 = 10000 ms.
     */
    private fun publishTiming() {
        val start = Millis((startHandle.translationX * msPerPixel * 1000).toInt().toLong())

        // Takes the right edge of the end handle without its padding. When that edge reaches the
        // end of the strip, the end becomes endInfinity() rather than a fixed time.
        val end = (endHandle.translationX + endHandle.measuredWidth - endHandle.paddingLeft - endHandle.paddingRight).let {
            if (it >= visibleWidth) {
                endInfinity()
            } else {
                Millis((it * msPerPixel * 1000).toInt().toLong()).toMediaTime()
            }
        }

        overlay.start = start.toMediaTime()
        overlay.end = end

        // The same overlay instance is emitted every time, and later drags keep mutating it.
        timingChanges.onNext(overlay)
    }

    fun getCurrentState() = overlay

    fun getTimingChanges(): Observable<V2Overlay> = timingChanges

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        bounds.set(handleInset.toFloat(), handleInset.toFloat(), (measuredWidth - handleInset).toFloat(), (measuredHeight - handleInset).toFloat())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before bind there is no overlay, so touches are declined and passed on.
        if (!::overlay.isInitialized) return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragTarget = when {
                    TouchTargets.isHit(startHandle, event) -> startHandle
                    TouchTargets.isHit(endHandle, event) -> endHandle
                    else -> null
                }

                dragTarget?.animate()?.apply {
                    setDuration(170L)
                    scaleX(1.1f)
                    scaleY(1.1f)
                }

                lastTouchX = event.x
                // ACTION_DOWN returns true only when a handle was hit, so the rest of the gesture
                // is delivered here only in that case.
                return dragTarget != null
            }

            MotionEvent.ACTION_UP -> {
                if (dragTarget != null) {
                    commitSignal.onNext(Unit)
                }

                dragTarget?.animate()?.apply {
                    scaleX(1f)
                    scaleY(1f)
                }

                dragTarget = null
            }

            MotionEvent.ACTION_MOVE -> {
                val view = dragTarget ?: return false

                val delta = event.x - lastTouchX
                lastTouchX = event.x

                // The start handle cannot pass the end handle, and the end handle cannot pass the
                // start handle, each kept apart by the handle's width minus its left padding. Both
                // cases use startHandle's size because the two handles are built the same way.
                var minPos = 0f
                var maxPos = measuredWidth - startHandle.measuredWidth.toFloat()

                if (dragTarget == startHandle) {
                    maxPos = endHandle.translationX - (startHandle.measuredWidth - startHandle.paddingLeft)
                } else {
                    minPos = startHandle.translationX + (startHandle.measuredWidth - startHandle.paddingLeft)
                }

                view.translationX = (view.translationX + delta).coerceIn(minPos, maxPos)
                // The mask reads the handle positions in onDraw, so it must be redrawn after each
                // move.
                mask.invalidate()

                publishTiming()
            }
        }

        return true
    }

    fun bind(video: File, overlay: V2Overlay) {
        // Resets the thumbnails and hides the handles and mask until the new scale and positions
        // have been computed.
        thumbs.forEach { it.setImageDrawable(placeholder) }

        this.overlay = overlay.copy()

        startHandle.visibility = View.INVISIBLE
        endHandle.visibility = View.INVISIBLE
        mask.visibility = View.INVISIBLE

        // In layout preview no coroutine is started, and the handles stay hidden.
        if (isInEditMode) {
            Job()
        } else {
            viewScope.launch(EmptyCoroutineContext) {
                // If the view is not attached within 750 ms, bind gives up quietly and the handles
                // stay invisible.
                withTimeoutOrNull(750L) { awaitAttached() } ?: return@launch

                try {
                    val max = readVideoDuration(video)
                    awaitLaidOut()

                    // A negative start is read as 0, and a negative end is read as the full video
                    // length.
                    val start = if (overlay.start >= MediaTime(0)) overlay.start else MediaTime(0)
                    val end = if (overlay.end >= MediaTime(0)) overlay.end else max

                    val pixelsPerSecond = visibleWidth / max.toSeconds()

                    msPerPixel = 1f / pixelsPerSecond
                    duration = max

                    startHandle.translationX = start.toSeconds() * pixelsPerSecond
                    // This is the inverse of the end formula in publishTiming. The unpadded right
                    // edge of the handle lands at the end pixel: with an end at 600 px, a width of
                    // 80 and padding of 24 on each side, translationX becomes 568.
                    endHandle.translationX = (end.toSeconds() * pixelsPerSecond) - (endHandle.measuredWidth - endHandle.paddingLeft - endHandle.paddingRight)

                    startHandle.isVisible = true
                    endHandle.isVisible = true
                    mask.invalidate()
                    mask.isVisible = true

                    val uri = Uri.fromFile(video)
                    thumbs.forEachIndexed { index, thumbnail ->
                        val start = (max / 6 * index).toFrameTime()
                        val end = max.toFrameTime()
                        thumbnail.load(uri, start, end, placeholder, false)
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown without being logged, and every other error is
                    // logged and then rethrown.
                    if (e !is CancellationException) {
                        timber.log.Timber.e(e, "Error in view scope")
                    }
                    throw e
                }
            }
        }
    }

    /**
     * The mask is an inner class so it can read bounds and the handle positions directly.
     */
    private inner class TrimMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
        private val maskPaint = Paint().apply {
            // This is black at alpha 178 of 255, about 70% opacity.
            color = Color.argb(178, 0, 0, 0)
        }

        private val clipRect = RectF()

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            clipRect.set(bounds)

            // Dims the region from the left of the strip to the start handle's inner edge. The
            // clip trims the rounded rectangle so that only its left end keeps its corners.
            clipRect.right = startHandle.translationX + startHandle.measuredWidth - startHandle.paddingRight
            canvas.withClip(clipRect) {
                drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint)
            }

            clipRect.set(bounds)

            // Dims the region from the end handle's inner edge to the right end of the strip.
            clipRect.left = endHandle.translationX + endHandle.paddingLeft
            canvas.withClip(clipRect) {
                drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint)
            }
        }
    }
}
