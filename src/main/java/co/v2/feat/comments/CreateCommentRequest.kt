/*
 * Holds the payload for creating a comment, uses a generated Moshi adapter, and can turn itself
 * into a local Comment that reuses stubId as both its id and its stubId.
 */
package co.v2.feat.comments

import co.v2.db.FeedPost
import co.v2.model.Comment

import com.squareup.moshi.JsonClass

import java.util.Date

import model.analytics.FeedMeta

/**
 * stubId defaults to the construction time in milliseconds, so two requests built in the same
 * millisecond get equal ids.
 */
@JsonClass(generateAdapter = true)
data class CreateCommentRequest(
    val postID: String,
    val body: String,
    val metadata: String?,
    val _context: FeedMeta? = null,
    val stubId: String = System.currentTimeMillis().toString()
) {
    /**
     * The Comment takes an empty string and the current Date, and parentID stays null unless a
     * caller gives one.
     */
    fun toComment(parentID: String? = null) = Comment(
        stubId,
        postID,
        parentID,
        "",
        Date(),
        body,
        stubId = stubId
    )

    companion object Factory {
        // postID comes from the wrapped post.post, and metadata comes from the FeedPost itself.
        fun fromPost(post: FeedPost, body: String, context: FeedMeta?): CreateCommentRequest =
            CreateCommentRequest(post.post.id, body, post.metadata, context)
    }
}
