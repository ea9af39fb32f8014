/*
 * Handles touches for a RecyclerView placed inside another scrolling view. Each handler runs the
 * RecyclerView behaviour first, then checks the horizontal distance of the tracked pointer from
 * where it went down. On a down event the view tells the parent not to intercept, and it records
 * the pointer id and rounded x. On a move past the touch slop while not yet dragging, it lets the
 * parent intercept again and reports false.
 */
package co.v2.feat.comments

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

// RecyclerView nested in a scrolling parent: keeps the parent from intercepting touches
// until a horizontal move beyond the touch slop hands the gesture back to it.
class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Set only on down events, so dx is measured from where the pointer touched, not from the
     * previous move.
     */
    private var lastMotionX = 0
    private var activePointerId = 0
    /**
     * This is the platform slop in pixels for this context's display.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private fun requestDisallowParentIntercept(requestDisallowInterception: Boolean) {
        (parent as ViewGroup).requestDisallowInterceptTouchEvent(requestDisallowInterception)
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // super runs first so the RecyclerView scroll state is updated before the checks below
        // read scrollState.
        val touchEvent = super.onInterceptTouchEvent(motionEvent)

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = motionEvent.getPointerId(0)
                // Adding 0.5 and truncating rounds a non-negative x, for example 10.6 becomes 11.
                lastMotionX = (motionEvent.x + .5f).toInt()
                requestDisallowParentIntercept(true)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = motionEvent.actionIndex
                // A newly pressed finger becomes the tracked pointer, and the baseline resets to
                // its x.
                activePointerId = motionEvent.getPointerId(actionIndex)
                lastMotionX = (motionEvent.getX(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = motionEvent.findPointerIndex(activePointerId)

                // If the tracked pointer is not in this event, the event is not intercepted.
                if (pointerIndex < 0) {
                    return false
                }

                val x = (motionEvent.getX(pointerIndex) + 0.5f).toInt()
                val dx = x - lastMotionX

                // Example: with slop 8, a down at x=100 and a move to 109 gives dx=9. If
                // scrollState is not dragging, control passes to the parent. Once the list is
                // dragging, it keeps the gesture.
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(dx) > touchSlop) {
                    requestDisallowParentIntercept(false)
                    Timber.i("relinquish scroll control")
                    return false
                }
            }
        }

        Timber.i("onIntercept <- %s", touchEvent)
        // In every other case, intercepts only when super does.
        return touchEvent
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // The same slop check repeats here for moves that reach onTouchEvent directly. super has
        // already handled the event.
        val touchEvent = super.onTouchEvent(motionEvent)

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = motionEvent.findPointerIndex(activePointerId)

                if (pointerIndex < 0) {
                    return false
                }

                val x = (motionEvent.getX(pointerIndex) + 0.5f).toInt()
                val dx = x - lastMotionX

                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(dx) > touchSlop) {
                    requestDisallowParentIntercept(false)
                    Timber.i("relinquish scroll control")
                    // This returns false even if super consumed the event.
                    return false
                }
            }
        }

        return touchEvent
    }
}
