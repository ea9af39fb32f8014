/*
 * Packs a feed post's nested post ID, its nullable metadata and an optional feed context into one
 * rebyte request value.
 */
package co.v2.feat.feed

import androidx.annotation.Keep
import co.v2.db.FeedPost
import model.analytics.FeedMeta

@Keep
data class CreateRebyteRequest(
    val postID: String,
    val metadata: String?,
    val _context: FeedMeta?,
) {
    companion object {
        fun create(post: FeedPost, meta: FeedMeta?): CreateRebyteRequest {
            return CreateRebyteRequest(post.post.id, post.metadata, meta)
        }
    }
}
