/*
 * Lists the user actions on a video's comment rows, each carrying the comment or user id it
 * targets.
 */
package app.video_feed.page

sealed class FeedAction {
    data class OpenOptions(val commentRow: VideoCommentRow) : FeedAction()
    data class OpenProfile(val userId: String) : FeedAction()
    data class LikeComment(val commentId: String) : FeedAction()
    data class UnlikeComment(val commentId: String) : FeedAction()
    data class ReplyComment(val commentId: String, val creatorUsername: String) : FeedAction()
}
