/*
 * Full-size feed item built on BaseFeedItemView that binds a post's text, reblog and rebyte lines,
 * source, comments, verified badge and counts through helper objects. bindPost draws the post's
 * content, and updateLikes handles the like state according to the change it is given. The last
 * like and comment counts are remembered, so their text is rewritten only when the number changes.
 * Subclasses can replace the text shown for a zero count through the getZeroText hooks.
 */
package co.v2.feat.feed.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.v2.db.FeedPost
import co.v2.feat.feed.item.binding.CommentHelper
import co.v2.feat.feed.item.binding.RebyteBinder
import co.v2.feat.feed.item.binding.ReblogHelper
import co.v2.feat.feed.item.binding.SourceHelper
import co.v2.feat.feed.item.binding.StringBuilderHelper
import co.v2.model.auth.AccountVerification
import co.v2.r3.R
import co.v2.util.formatCount
import co.v2.views.TintableAppCompatTextView
import androidx.core.view.isVisible

open class NormalFeedItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : BaseFeedItemView(context, attrs, defStyle) {
    /**
     * Both zero texts stay null here, so a zero count shows formatCount(0) unless a subclass
     * overrides the getter.
     */
    private val commentsZeroText: String? = null
    private val likesZeroText: String? = null
    private var viewCache: HashMap<Int, View?>? = null
    private val stringBuilder = StringBuilderHelper()
    private val reblogHelper = ReblogHelper()
    private val rebytedBy = RebyteBinder.create(this, R.string.feat_feed_item_rebyted_by)
    private val commentsHelperId = CommentHelper()
    private val sourceHelperId = SourceHelper()

    /**
     * True only when the post has no sourceOverride.
     */
    protected open fun FeedPost.canShowSource() = sourceOverride == null

    override val canTouchHashtags = true

    protected open fun getZeroTextForComments() = commentsZeroText

    protected open fun getZeroTextForLikes() = likesZeroText

    /**
     * Missing views are not remembered: a stored null falls through the elvis, so findViewById
     * runs again on each call.
     */
    override fun getCachedView(resId: Int): View? {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            this.viewCache = cache
        }
        return cache[resId] ?: findViewById<View>(resId).also { cache[resId] = it }
    }

    /**
     * -1 never equals a real count, so the first bind always writes the text.
     */
    private var lastLikeCount = -1
    private var lastCommentCount = -1
    override fun updateLikes(post: FeedPost, change: FeedItemChange?) {
        // The reblog helper is updated for every kind of change, before the like-count filter
        // below.
        reblogHelper.update(this, post, change)
        when (change) {
            null, FeedItemChange.LikeState -> {
                getCachedView(R.id.likes_count)?.let {
                    val likesView = it as TintableAppCompatTextView
                    val c = post.post
                    // The activated state is set on every pass, even when the count is unchanged
                    // and the text update is skipped.
                    likesView.isActivated = c.likedByMe
                    val likes = c.likeCount
                    if (likes != lastLikeCount) {
                        lastLikeCount = likes
                        // Example: 0 likes with a zero text of "Like" shows "Like". With a null
                        // zero text it shows formatCount(0), and 12 likes shows formatCount(12).
                        likesView.text = if (likes != 0) formatCount(likes) else {
                            val zeroText = getZeroTextForLikes()
                            zeroText ?: formatCount(likes)
                        }
                    }
                }
            }
        }
    }

    override fun bindPost(post: FeedPost) {
        stringBuilder.bind(this, post)
        reblogHelper.bind(this, post)
        rebytedBy.bind(this, post)
        // hasSource is true when canShowSource is false, that is, when the post has a
        // sourceOverride. In that case the source helper hides the source instead of binding it.
        val hasSource = !post.canShowSource()
        if (hasSource) {
            sourceHelperId.hide(this)
        } else {
            sourceHelperId.bind(this, post)
        }

        commentsHelperId.bind(this, post)
        getCachedView(R.id.verified_badge)?.let {
            (it as ImageView).isVisible = AccountVerification.isVerified(post.post.author)
        }

        // comments_count must exist in the layout because the cast is not nullable.
        val commentsView: TextView = getCachedView(R.id.comments_count) as TextView
        val c = post.post
        val comments = c.commentCount
        // This uses the same guard as for likes. Binding a different post with an equal count
        // keeps the existing text, which is already correct.
        if (comments != lastCommentCount) {
            lastCommentCount = comments
            commentsView.text = if (comments != 0) formatCount(comments) else {
                val zeroText = getZeroTextForComments()
                zeroText ?: formatCount(comments)
            }
        }
    }

}
