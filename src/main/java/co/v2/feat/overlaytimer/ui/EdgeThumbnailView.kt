package co.v2.feat.overlaytimer.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import androidx.appcompat.widget.AppCompatImageView

/**
 * One thumbnail of the overlay timer's strip. The strip's first and last thumbnails ([edge]
 * START/END) round their outer corners by [cornerRadius]; the others (no edge) are square.
 */
class EdgeThumbnailView(context: Context) : AppCompatImageView(context) {
    enum class Edge { START, END }

    var edge: Edge? = null
        set(value) {
            field = value
            invalidate()
        }

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (edge == null || cornerRadius <= 0f) {
            super.onDraw(canvas)
            return
        }
        val r = cornerRadius
        val radii = if (edge == Edge.START) floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
        else floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
