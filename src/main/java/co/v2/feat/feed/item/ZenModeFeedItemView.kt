/*
 * Shows a feed item as its caption, with the rest of the binding handed to ReblogHelper and
 * SourceHelper. It also moves a shade view vertically with a drag offset. onShadeOffset stores the
 * offset and animates the shade. syncShade later places the shade from that stored offset and an
 * animated offset.
 */
package co.v2.feat.feed.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import co.v2.db.FeedPost
import co.v2.feat.feed.R
import co.v2.feat.feed.item.binders.ReblogHelper
import co.v2.feat.feed.item.binders.SourceHelper
import co.v2.util.px

class ZenModeFeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFeedItemView(context, attrs, defStyle) {

    private val feedHelper = ReblogHelper()

    private val sourceLevel = SourceHelper()

    override fun bindPostAsync(post: FeedPost, change: FeedItemChange?) {
        feedHelper(this, post, change)
    }

    override fun bindPostSync(post: FeedPost) {
        feedHelper(this, post)
        sourceLevel(this, post)
        findViewById<TextView>(R.id.caption).run {
            // An empty caption makes the view GONE so it takes no layout space.
            isGone = post.post.caption.isEmpty()
            text = post.post.caption
        }
    }

    private var dragOffset = 0f
    override fun onShadeOffset(offset: Float) {
        dragOffset = offset
        // With an offset of 50, shadeOffset is -50 and translationY becomes -50 + px(20). With an
        // offset of -30, it stays at 30.
        val shadeOffset = -offset
        findViewById<View>(R.id.shade).animate().setDuration(100).translationY(
            if (shadeOffset < 0) shadeOffset + px(20)
            else shadeOffset)
    }

    override fun syncShade(animatedOffset: Float) {
        // This relies on dragOffset from onShadeOffset. A dragOffset of 50 and an animatedOffset
        // of 50 leave the shade at exactly px(20).
        val shadeOffset = -(dragOffset.toFloat() - animatedOffset)
        findViewById<View>(R.id.shade).run {
            translationY = this@ZenModeFeedItemView.px(20).toFloat() + shadeOffset
        }
    }
}
