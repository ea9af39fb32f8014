/*
 * A grid feed item used inside community widgets that reports rounded corners. All instances share
 * one outline provider, and clipping to the outline is turned off. The provider's outline is the
 * view's bounds inset by its left and top padding, with a 12dp corner radius.
 */
package co.v2.feat.community.widgets

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import co.v2.feat.feed.item.FeedItemView
import co.v2.feat.feed.item.GridFeedItemView
import co.v2.util.dp

internal class CommunityWidgetFeedItemView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : GridFeedItemView(
    context,
    set,
    i
), FeedItemView {

    override val useRoundedCorners: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        outlineProvider = RoundedOutlineProvider.instance
        clipToOutline = false
    }

    /**
     * One Rect held in the companion is reused on every getOutline call instead of allocating a
     * new one each time.
     */
    private class RoundedOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            view.run {
                outlineRect.set(0, 0, width, height)
                // Rect.inset applies paddingLeft to both sides and paddingTop to top and bottom; a
                // 100×80 view with padding 8 and 4 gives (8, 4, 92, 76).
                outlineRect.inset(paddingLeft, paddingTop)
                outline.setRoundRect(outlineRect, dp(12))
            }
        }

        companion object {
            private val outlineRect = Rect()
            val instance = RoundedOutlineProvider()
        }
    }
}
