/*
 * Holds one post's place in a feed: the feed and post ids, its position indexInList, an optional
 * nextCursor, optional rebyte fields and a source. cachedTimestamp defaults to
 * System.currentTimeMillis() at construction.
 */
package co.v2.model

import androidx.annotation.Keep

import co.v2.model.auth.Account

import java.util.Date

@Keep
class PostFeedMembership(
    val feedId: String,
    val postId: String,
    val postStubId: String?,
    val indexInList: Int,
    val nextCursor: String?,
    val rebyteID: String? = null,
    val rebyteAuthorID: String = "",
    val rebyteAuthor: Account? = null,
    val rebyteDate: Date? = null,
    val reason: String? = null,
    val metadata: String? = null,
    val source: PostSource? = null,
    val cachedTimestamp: Long = System.currentTimeMillis()
)
