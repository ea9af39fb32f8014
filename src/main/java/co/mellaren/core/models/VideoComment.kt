/*
 * Comment model, plus a mapper from the VideoCommentStub GraphQL fragment that converts nested
 * user stubs through asUser.
 */
package co.mellaren.core.models

import co.mellaren.apollo.fragment.VideoCommentStub
import app.apollo.parseInstant

import java.time.Instant

/**
 * isLiked and isLikedByVideoCreator are vars and can change in place; all other fields are fixed.
 */
data class VideoComment(
    val id: String,
    val text: String,
    val creator: User,
    val createdAt: Instant,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    var isLiked: Boolean = false,
    var isLikedByVideoCreator: Boolean = false,
    val isSubscriberOfVideoCreator: Boolean = false,
    val mentions: List<User>? = null
)

fun VideoCommentStub.asVideoComment(): VideoComment {
    /**
     * A null replies field yields replyCount 0, and createdAt goes through toString before
     * parseInstant.
     */
    return VideoComment(
        id = this.id as String,
        text = this.text,
        creator = this.creator.fragments.userStub.asUser(),
        createdAt = parseInstant(this.createdAt.toString()),
        likeCount = this.likeCount,
        replyCount = this.replies?.count ?: 0,
        isLiked = this.isLiked,
        isLikedByVideoCreator = this.isLikedByVideoCreator,
        isSubscriberOfVideoCreator = this.isSubscriberOfVideoCreator,
        mentions = this.mentions.map { it.fragments.userStub.asUser() }
    )
}
