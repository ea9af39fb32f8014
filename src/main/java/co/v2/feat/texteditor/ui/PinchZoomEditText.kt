/*
 * An EditText that remembers its starting text size so it can be reset, reports its size in scaled
 * pixels, and attaches a PinchZoomListener when built; its touch handling defers entirely to the
 * superclass.
 */
package co.v2.feat.texteditor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class PinchZoomEditText(context: Context, attributeSet: AttributeSet) :
    AppCompatEditText(context, attributeSet) {

    private val defaultTextSize: Float
    var ownerHasScaleInProgress = false

    init {
        PinchZoomListener(this).attach()
        // Read after the listener is attached, in raw pixels, which is why restoreTextSize uses
        // COMPLEX_UNIT_PX.
        defaultTextSize = textSize
    }

    fun restoreTextSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
    }

    fun getTextSizeSp(): Float {
        // Dividing pixels by scaledDensity gives sp, so 42 px at a scaledDensity of 2.625 returns
        // 16.
        val textSizeDp = textSize / resources.displayMetrics.scaledDensity
        return textSizeDp
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }
}
