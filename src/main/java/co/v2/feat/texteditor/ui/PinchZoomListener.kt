package co.v2.feat.texteditor.ui

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.ScaleGestureDetector

/**
 * Pinching on [editText] scales its text size, kept between 12sp and 120sp, unless the text editor
 * around it is already handling a pinch of its own ([PinchZoomEditText.ownerHasScaleInProgress]).
 */
class PinchZoomListener(private val editText: PinchZoomEditText) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    private val detector = ScaleGestureDetector(editText.context, this)

    @SuppressLint("ClickableViewAccessibility")
    fun attach() {
        editText.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            detector.isInProgress
        }
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (editText.ownerHasScaleInProgress) return false
        val density = editText.resources.displayMetrics.scaledDensity
        val size = (editText.textSize * detector.scaleFactor).coerceIn(12 * density, 120 * density)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        return true
    }
}
