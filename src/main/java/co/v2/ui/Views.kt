package co.v2.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import kotlin.math.abs
import kotlin.math.ceil

/** How [ResizeContainer] fits its content's aspect ratio into its own box. */
enum class ResizeMode {
    /** The whole content shows, with bars on one side if the ratios differ. */
    FIT,

    /** The content fills the box, cropped on one side if the ratios differ. */
    ZOOM
}

/** A frame that sizes itself to a content aspect ratio (width over height), fitted or zoomed into the space given. */
class ResizeContainer(context: Context) : FrameLayout(context) {
    private var aspectRatio = 0f

    var resizeMode: ResizeMode = ResizeMode.FIT
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    fun setAspectRatio(widthOverHeight: Float) {
        if (aspectRatio != widthOverHeight) {
            aspectRatio = widthOverHeight
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        if (aspectRatio <= 0f || width == 0 || height == 0) return
        val viewRatio = width.toFloat() / height
        var w = width
        var h = height
        val contentWider = aspectRatio > viewRatio
        when (resizeMode) {
            ResizeMode.FIT -> if (contentWider) h = (width / aspectRatio).toInt() else w = (height * aspectRatio).toInt()
            ResizeMode.ZOOM -> if (contentWider) w = (height * aspectRatio).toInt() else h = (width / aspectRatio).toInt()
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }
}

/** Repeats [tile] side by side across its bounds, each copy scaled to the bounds' height. */
class TiledDrawable(private val tile: Drawable) : Drawable() {
    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val h = b.height()
        val w = if (tile.intrinsicWidth > 0 && tile.intrinsicHeight > 0) tile.intrinsicWidth * h / tile.intrinsicHeight else h
        if (w <= 0) return
        val count = ceil(b.width().toFloat() / w).toInt()
        canvas.save()
        canvas.clipRect(b)
        for (i in 0 until count) {
            val left = b.left + i * w
            tile.setBounds(left, b.top, left + w, b.bottom)
            tile.draw(canvas)
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        tile.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        tile.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** One round dot, drawn inside the padding; scaling the view animates it. */
class DotView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        val radius = minOf(w, h) / 2f
        if (radius <= 0f) return
        canvas.drawCircle(paddingLeft + w / 2f, paddingTop + h / 2f, radius, paint)
    }
}

/**
 * Scrolls the text of [target] with vertical drags, whether the touches reach [target] itself or
 * the [host] laid over it. A drag counts once it passes the touch slop.
 */
class ScrollAssistant(private val target: TextView, host: View = target) {
    private val touchSlop = ViewConfiguration.get(host.context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var scrolling = false

    fun isScrolling(): Boolean = scrolling

    private fun maxScroll(): Int {
        val layout = target.layout ?: return 0
        return (layout.height - (target.height - target.totalPaddingTop - target.totalPaddingBottom)).coerceAtLeast(0)
    }

    /** @return whether the event was taken for a scroll. */
    fun handleTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                lastY = event.y
                scrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scrolling && abs(event.y - downY) > touchSlop && maxScroll() > 0) scrolling = true
                if (scrolling) {
                    val y = (target.scrollY + (lastY - event.y).toInt()).coerceIn(0, maxScroll())
                    target.scrollTo(target.scrollX, y)
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasScrolling = scrolling
                scrolling = false
                return wasScrolling
            }
        }
        return scrolling
    }
}

/** Shows a community link ("/slug" by [format]) at [textSizeSp] in a text view. */
class CommunityLinkBinder(private val context: Context, @StringRes private val format: Int, private val textSizeSp: Int) {
    fun bind(view: TextView, slug: String) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        view.text = context.getString(format, slug)
    }
}

/** Loads the video frame of [uri] at [start] (or [end], if earlier) into this view, over [placeholder]. */
fun android.widget.ImageView.load(uri: Uri, start: co.v2.util.time.FrameTime, end: co.v2.util.time.FrameTime, placeholder: Drawable, animate: Boolean) {
    val at = if (end.value >= 0 && start > end) end else start
    var request = com.bumptech.glide.Glide.with(this).load(uri)
        .apply(com.bumptech.glide.request.RequestOptions.frameOf(at.value).placeholder(placeholder))
    if (!animate) request = request.dontAnimate()
    request.into(this)
}
