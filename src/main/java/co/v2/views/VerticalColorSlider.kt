/*
 * Draws a vertical rounded gradient bar and a circular thumb filled with the color under it,
 * letting the user drag to pick a color. onSizeChanged sizes everything, onDraw clamps the thumb
 * onto the bar and samples its color, and drags notify the listener. setColor maps a color back to
 * a bar position through a cache of colors to fractions.
 */
package co.v2.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import co.talrolor.ArrayResources
import co.talrolor.DimenResources
import co.v2.util.getDimension
import co.v2.util.roundToDecimals
import kotlin.math.roundToInt

class VerticalColorSlider(
  context: Context,
  attributeSet: AttributeSet
) : View(context, attributeSet) {
  private val barPaint = Paint()
  private val borderPaint = Paint()
  private val thumbPaint = Paint()
  private val barRect = RectF()
  private var gradient: LinearGradient? = null
  /**
   * Maps exact colors to the fraction that produced them; each mixed-range colorForFraction call
   * adds to it, later fractions overwriting earlier ones.
   */
  private val colorCache: HashMap<Int, Float> by lazy {
    HashMap<Int, Float>()
  }
  private val seedColors = context.resources.getIntArray(ArrayResources.color_seek_bar_seeds)
  private val barCornerRadius: Float = getDimension(DimenResources.color_seek_bar_radius)
  private val thumbBorderWidth: Float = getDimension(DimenResources.color_seek_bar_thumb_border_width)
  private var colorChangeListener: OnColorChangeListener? = null
  private var barTopInset: Float = 0.toFloat()
  private var barWidth: Float = 0.toFloat()
  private var centerX: Float = 0.toFloat()
  private var thumbY: Float = 0.toFloat()
  private var innerRadius: Float = 0.toFloat()
  private var outerRadius: Float = 0.toFloat()

  /**
   * Returns the color drawThumb last sampled, so it only changes after a draw.
   */
  val color: Int
    @ColorInt
    get() = thumbPaint.color

  val barHeight: Float
    get() = height - paddingTop - paddingBottom - 2 * barTopInset

  private val barTopPosition: Float
    get() = paddingTop + barTopInset

  init {
    barPaint.isAntiAlias = false
    borderPaint.isAntiAlias = false
    borderPaint.color = Color.WHITE
    thumbPaint.isAntiAlias = false
  }

  private fun mixChannel(c1: Int, c2: Int, fraction: Float): Int {
    // Adds a fraction of the channel gap to the smaller channel regardless of order, e.g. 100 and
    // 200 at 0.25 give 125.
    return Math.min(c1, c2) + (Math.abs(c1 - c2) * fraction).roundToInt()
  }

  private fun fractionToY(fraction: Float): Float {
    return barTopPosition + fraction * barHeight
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val barStartY = paddingTop + barTopInset
    val barEndY = height - paddingBottom - barTopInset
    val barStartX = measuredWidth / 2 - barWidth / 2

    barRect.set(barStartX, barStartY, barStartX + barWidth, barEndY)
    canvas.drawRoundRect(barRect, barCornerRadius, barCornerRadius, barPaint)

    // Keeps the thumb center between the bar ends, so a drag past either end pins it there.
    thumbY = thumbY.coerceIn(barStartY, barEndY)
    drawThumb(canvas)
  }

  private fun drawThumb(canvas: Canvas) {
    thumbPaint.color = colorAtPosition(thumbY)
    canvas.drawCircle(centerX, thumbY, outerRadius, borderPaint)
    canvas.drawCircle(centerX, thumbY, innerRadius, thumbPaint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    gradient =
        LinearGradient(0f, 0f, 0f, measuredHeight.toFloat(), seedColors, null, Shader.TileMode.CLAMP)
    barPaint.shader = gradient

    barWidth = measuredWidth / 3f
    centerX = (measuredWidth / 2).toFloat()
    thumbY = (measuredWidth / 2).toFloat()
    innerRadius = barWidth / 2
    outerRadius = innerRadius + thumbBorderWidth
    // The inset equals the pressed outer radius, so a pressed thumb at either bar end reaches just
    // to the padding; e.g. width 60 and border 2 give bar 20, inner 10, outer 12, inset 18.
    barTopInset = outerRadius * 1.5f
  }

  private fun fillColorCache() {
    var fraction = 0.06f
    // Fills fractions from 0.06 to about 0.94 in 0.01 steps; float accumulation means cached
    // fractions may drift slightly from exact hundredths.
    while (fraction < 0.95f) {
      colorCache[colorForFraction(fraction)] = fraction
      fraction += 0.01f
    }
  }

  fun setOnColorChangeListener(listener: OnColorChangeListener?) {
    colorChangeListener = listener
  }

  fun setColor(@ColorInt color: Int) {
    val fraction: Float? = when (color) {
      Color.BLACK -> (measuredWidth / 2) + barHeight
      Color.WHITE -> 0f
      else -> {
        if (colorCache[color] == null) {
          fillColorCache()
        }
        colorCache[color]
      }
    }
    // A color not found in the cache leaves fraction null and parks the thumb as centerThumb does;
    // the listener still receives the requested color.
    thumbY = fraction?.let { fractionToY(it) } ?: ((measuredWidth / 2).toFloat())
    invalidate()
    colorChangeListener?.onColorChanged(color)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        // Pressing enlarges the thumb 1.5x; ACTION_UP or ACTION_CANCEL divides it back, so every
        // down must be followed by one of them.
        outerRadius *= 1.5f
        innerRadius *= 1.5f
        invalidate()
      }
      MotionEvent.ACTION_MOVE -> {
        parent.requestDisallowInterceptTouchEvent(true)
        thumbY = event.y
        invalidate()
        colorChangeListener?.onColorChanged(color)
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        parent.requestDisallowInterceptTouchEvent(false)
        outerRadius /= 1.5f
        innerRadius /= 1.5f
        invalidate()
      }
    }
    // Returning true consumes every touch, so this view keeps receiving the rest of the gesture.
    return true
  }

  private fun colorForFraction(fraction: Float): Int {
    return when {
      fraction <= 0.05 -> seedColors[0]
      fraction >= 0.95 -> seedColors[seedColors.size - 1]
      else -> {
        // The seed pair comes from the integer part of fraction times the last index, e.g. 5 seeds
        // and 0.5 pick seeds 2 and 3, which mixChannel then blends by the whole fraction.
        val colorTo = seedColors[(fraction * (seedColors.size - 1)).toInt() + 1]
        val colorFrom = seedColors[(fraction * (seedColors.size - 1)).toInt()]
        val color = Color.rgb(
            mixChannel(Color.red(colorTo), Color.red(colorFrom), fraction),
            mixChannel(Color.green(colorTo), Color.green(colorFrom), fraction),
            mixChannel(Color.blue(colorTo), Color.blue(colorFrom), fraction)
        )
        colorCache[color] = fraction
        color
      }
    }
  }

  private fun colorAtPosition(position: Float): Int {
    // Rounds to two decimals, so a thumb halfway down the bar yields 0.5.
    val fraction = roundToDecimals((position - barTopPosition) / barHeight, digitsAfterPoint = 2)
    return colorForFraction(fraction)
  }

  fun centerThumb() {
    thumbY = (measuredWidth / 2).toFloat()
  }

  interface OnColorChangeListener {
    fun onColorChanged(@ColorInt color: Int)
  }
}
