package co.v2.feat.videotrimmer.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.v2.util.time.TimeMicros
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The selection frame over the trimmer strip. It spans from the strip's left edge to the end
 * handle; dragging near the right edge moves the end, never past the video's duration nor the
 * range's maximum. Positions are microseconds relative to the strip's scroll position.
 */
internal class RangeView(context: Context) : View(context) {
    private val changes = PublishSubject.create<Unit>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * context.resources.displayMetrics.density
    }
    private var maxLengthUs = 1L
    private var videoDurationUs = 1L
    private var endUs = 1L
    private var dragging = false

    fun getSelectionChangedEvents(): Observable<Unit> = changes

    fun getEndUs(): Long = endUs

    /** The range may cover [startUs]..[endUs] at most, of a video [durationUs] long. */
    fun setRange(startUs: TimeMicros, endUs: TimeMicros, durationUs: Long) {
        maxLengthUs = (endUs.value - startUs.value).coerceAtLeast(1)
        videoDurationUs = durationUs.coerceAtLeast(1)
        this.endUs = maxLengthUs.coerceAtMost(videoDurationUs)
        invalidate()
    }

    fun setVideoDurationUs(durationUs: TimeMicros) {
        videoDurationUs = durationUs.value.coerceAtLeast(1)
        endUs = endUs.coerceAtMost(videoDurationUs)
        invalidate()
    }

    /** Selects [startUs] (relative, so 0 is the strip's left edge) to [endUs]. */
    fun setSelection(startUs: Long, endUs: TimeMicros) {
        this.endUs = (endUs.value - startUs).coerceIn(1, maxLengthUs.coerceAtMost(videoDurationUs))
        invalidate()
    }

    /** Keeps the frame drawn over [recyclerView] while it scrolls. */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
        })
    }

    private fun endX(): Float = width * (endUs.toFloat() / maxLengthUs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        canvas.drawRect(inset, inset, endX() - inset, height - inset, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = Math.abs(event.x - endX()) < width / 8f
            MotionEvent.ACTION_MOVE -> if (dragging) {
                endUs = (maxLengthUs * (event.x / width.coerceAtLeast(1))).toLong()
                    .coerceIn(1, maxLengthUs.coerceAtMost(videoDurationUs))
                invalidate()
                changes.onNext(Unit)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging || super.onTouchEvent(event)
    }
}
