/*
 * A TextView that hands each touch event to its own ScrollAssistant while still running the normal
 * TextView handling.
 */
package co.v2.feat.commenttabs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import co.v2.ui.ScrollAssistant
import co.v2.views.TintableAppCompatTextView
import util.delegates.lazyValue

class ScrollDispatchingTextView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : TintableAppCompatTextView(context, attributeSet, defStyle) {
    private val assistant by lazyValue {
        ScrollAssistant(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val assistantTouch = assistant.handleTouchEvent(event)
        // Super still processes the event, but its result is dropped; the assistant's return value
        // alone decides whether this view keeps receiving the gesture.
        super.onTouchEvent(event)
        return assistantTouch
    }
}
