/*
 * Pager whose height is its tallest page plus an optional bottom view plus extraTop. Setting
 * extraTop makes it the top padding, and while draw runs getPaddingTop subtracts it, so drawing
 * sees the padding without it.
 */
package co.v2.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.core.view.get
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager with wrap content behaviour.
 */
class ContentWrappingViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var bottomView: View? = null
    var extraTop = 0
        set(value) {
            field = value
            setPadding(paddingLeft, value, paddingRight, paddingBottom)
        }

    private var drawing = false;

    override fun draw(canvas: Canvas?) {
        try {
            drawing = true
            super.draw(canvas)
        } finally {
            drawing = false
        }
    }

    override fun getPaddingTop(): Int {
        return super.getPaddingTop() - if (drawing) extraTop else 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0.until(childCount)) {
            val child = get(i)
            child.measure(widthMeasureSpec, heightMeasureSpec)
            maxHeight = Math.max(maxHeight, child.measuredHeight)
        }

        bottomView?.let {
            it.measure(widthMeasureSpec, heightMeasureSpec)
        }

        // Each child was measured with the pager's own specs, so the tallest page decides the
        // height; for example, pages of 200 and 300 px, a 50 px bottom view and an extraTop of 20
        // give an exact 370 px.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                maxHeight + (bottomView?.measuredHeight ?: 0) + extraTop,
                View.MeasureSpec.EXACTLY
            ))
    }

    fun setBottomView(view: View) {
        bottomView = view
        requestLayout()
    }

}
