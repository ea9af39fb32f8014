/*
 * Draws a circular border over the image, using the right padding as the ring's area.
 */
package co.v2.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import co.talrolor.R

class BorderedImageView @JvmOverloads constructor(context: Context, attributeSet:
  AttributeSet? = null, defaultStyle: Int = 0): ImageView(context, attributeSet, defaultStyle) {
  private var inset = 0
  private val borderPaint = android.graphics.Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
  }
  private val bounds = android.graphics.RectF()

  init {
    // Without this the view may skip onDraw, and then no border is drawn.
    setWillNotDraw(false)
    setCropToPadding(false)

    attributeSet?.let { context.obtainStyledAttributes(it, R.styleable.BorderedImageView) }?.let {
      try {
        borderPaint.color = it.getColor(R.styleable.BorderedImageView_borderColor, 0)
        inset = it.getDimensionPixelOffset(R.styleable.BorderedImageView_inset, inset)
      }
      finally {
        it.recycle()
      }
    }

    // Padding is read only here, so later padding changes move the ring but keep its width. With
    // paddingRight 10 and inset 2, the stroke is 8 px.
    borderPaint.strokeWidth = paddingRight.toFloat() - inset
  }

  var borderColor: Int
    get() = borderPaint.color
    set(value) {
      borderPaint.color = value
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawArc(bounds, 0f, 360f, false, borderPaint)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The stroke is centred on the path. With paddingRight 10 the path sits 5 px in, and an 8 px
    // stroke covers 1 to 9 px from the edge.
    val translation = paddingRight / 2f
    bounds.set(translation, translation, measuredWidth - translation, measuredWidth - translation)
    invalidate()
  }
}
