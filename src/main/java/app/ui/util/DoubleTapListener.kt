package app.ui.util

import android.view.GestureDetector
import android.view.MotionEvent

class DoubleTapListener(
    private val onDoubleTap: () -> Unit,
    private val onSingleTapCallback: (() -> Unit)? = null // optional single tap callback
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // called only once for a double tap
        onDoubleTap.invoke()
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // called only if single tap is confirmed (no double tap happened)
        onSingleTapCallback?.invoke()
        return true
    }

    /**
     * Returning false leaves the separate down, move and up events of the second tap unconsumed;
     * the gesture is handled in onDoubleTap.
     */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        // called for each down/move/up event of a double tap
        return false
    }
}
