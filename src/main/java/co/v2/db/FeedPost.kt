package co.v2.db

import android.os.Parcelable
import co.v2.model.Post
import co.v2.model.PostSource
import co.v2.model.auth.Account
import kotlinx.parcelize.Parcelize

/**
 * A post at [indexInList] of a cached feed. [rebyteAuthor] is the account that rebyted it into the
 * feed, [metadata] the feed's opaque data sent back with comments and rebytes, [sourceOverride] a
 * source that the feed shows instead of the post's own.
 */
@Parcelize
data class FeedPost(
    val post: Post,
    val indexInList: Int,
    val rebyteAuthor: Account?,
    val metadata: String?,
    val sourceOverride: PostSource? = null
) : Parcelable {
    /** The account that rebyted the post into the feed, if any. */
    fun author(): Account? = rebyteAuthor

    /** The post's caption. */
    fun text(): CharSequence = post.caption
}

/** True when both feed entries hold the same post (see [Post.isSameAs]). */
fun isSameItem(a: FeedPost, b: FeedPost): Boolean = a.post.isSameAs(b.post)

fun areSamePosts(a: FeedPost?, b: FeedPost?): Boolean =
    a === b || a != null && b != null && isSameItem(a, b)
