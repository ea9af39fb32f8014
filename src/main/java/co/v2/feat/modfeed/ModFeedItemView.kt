/*
 * Moderation-feed row that draws a post through CommentHelper and sends its clicks into the
 * adapter's streams. Every listener reads the post with adapter.postAt(holder) when the click
 * happens, so a recycled row acts on the post it holds at that moment, and a null lookup does
 * nothing. A row tap goes to the post click handler, and the avatar and username send the author
 * to profileRequests. The moderate button sends a SelectEvent, and mark-seen pushes the post into
 * ModFeedView.acceptPostRequests.
 */
package co.v2.feat.modfeed

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import co.v2.db.FeedPost
import co.v2.feat.feed.FeedAdapter
import co.v2.feat.feed.FeedEvent
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.FeedViewHolder
import co.v2.feat.feed.item.CommentHelper
import co.v2.feat.feed.item.FeedItemCallbacks
import co.v2.feat.feed.item.BaseFeedItemView

/** Feed item shown in the moderation feed. */
class ModFeedItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFeedItemView(context, attrs, defStyleAttr), FeedItemCallbacks {

  private val layoutStyle: Int = CommentHelper.createStyle()

  override val canTouchHashtags: Boolean = true

  override fun bindPost(post: FeedPost) {
    CommentHelper.bind(layoutStyle, this, post)
  }

  override fun bind(holder: FeedViewHolder, adapter: FeedAdapter, feedView: FeedView) {
    // Throws ClassCastException unless the row sits in a ModFeedView, whose acceptPostRequests the
    // mark-seen button needs.
    val modFeedView = feedView as ModFeedView

    setOnClickListener {
      adapter.postAt(holder)?.let { post ->
        adapter.postClickHandler().invoke(post)
      }
    }

    // One listener serves both avatar and username, so either tap emits the same author.
    val authorClickListener = OnClickListener {
      adapter.postAt(holder)?.let { post ->
        adapter.profileRequests().onNext(post.post.author)
      }
    }

    findViewById<ImageView>(R.id.avatar).setOnClickListener(authorClickListener)
    findViewById<TextView>(R.id.username).setOnClickListener(authorClickListener)

    findViewById<ImageView>(R.id.moderate_button).setOnClickListener {
      adapter.postAt(holder)?.let {
        adapter.feedEvents().onNext(
          FeedEvent.SelectEvent(it)
        )
      }
    }

    findViewById<TextView>(R.id.mark_seen_button).setOnClickListener {
      adapter.postAt(holder)?.let {
        // Emits the inner Post (it.post), not the FeedPost wrapper.
        modFeedView.acceptPostRequests.onNext(it.post)
      }
    }
  }
}
