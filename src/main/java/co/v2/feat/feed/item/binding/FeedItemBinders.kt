package co.v2.feat.feed.item.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import co.v2.db.FeedPost
import co.v2.feat.feed.R
import co.v2.feat.feed.item.FeedItemChange

/** Binds the author's name and the caption of a feed item. */
class StringBuilderHelper {
    fun bind(view: View, post: FeedPost) {
        view.findViewById<TextView?>(R.id.username)?.text = post.post.author.username
        view.findViewById<TextView?>(R.id.caption)?.text = post.post.caption
    }

    operator fun invoke(view: View, post: FeedPost) = bind(view, post)
}

/** Binds the like button state; [update] applies only what a change touches. */
class ReblogHelper {
    fun bind(view: View, post: FeedPost) = update(view, post, null)

    fun update(view: View, post: FeedPost, change: FeedItemChange?) {
        if (change == null || change == FeedItemChange.LikeState) {
            view.findViewById<View?>(R.id.like_button)?.isActivated = post.post.likedByMe
        }
    }

    operator fun invoke(view: View, post: FeedPost) = bind(view, post)

    operator fun invoke(view: View, post: FeedPost, change: FeedItemChange?) = update(view, post, change)
}

/** Shows the sound a post uses in its source row, or hides the row. */
class SourceHelper {
    fun bind(view: View, post: FeedPost) {
        val source = view.findViewById<TextView?>(R.id.source) ?: return
        val title = post.post.soundTitle
        source.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        source.text = title
    }

    fun hide(view: View) {
        view.findViewById<View?>(R.id.source)?.visibility = View.GONE
    }

    operator fun invoke(view: View, post: FeedPost) = bind(view, post)
}

/** Binds the comment count of a feed item. */
class CommentHelper {
    fun bind(view: View, post: FeedPost) = bind(0, view, post)

    operator fun invoke(view: View, post: FeedPost) = bind(view, post)

    companion object {
        /** The style flags for a comment row; 0 is the plain style. */
        fun createStyle(): Int = 0

        fun bind(style: Int, view: View, post: FeedPost) {
            view.findViewById<TextView?>(R.id.comments_count)?.text = post.post.commentCount.toString()
        }
    }
}

/** Shows "rebyted by" with the rebyting account on a feed item, or hides the row. */
class RebyteBinder private constructor(private val view: View, @StringRes private val textRes: Int) {

    fun bind(view: View, post: FeedPost) {
        val label = view.findViewById<TextView?>(R.id.rebyte_author) ?: return
        val rebyted = post.post.rebytedByMe
        label.visibility = if (rebyted) View.VISIBLE else View.GONE
        if (rebyted) label.text = view.context.getString(textRes)
    }

    companion object {
        fun create(view: View, @StringRes textRes: Int) = RebyteBinder(view, textRes)

        fun lazyBinding(view: View, @StringRes textRes: Int): Lazy<RebyteBinder> =
            lazy(LazyThreadSafetyMode.NONE) { RebyteBinder(view, textRes) }

        fun bind(binding: Lazy<RebyteBinder>, view: View, post: FeedPost) = binding.value.bind(view, post)
    }
}
