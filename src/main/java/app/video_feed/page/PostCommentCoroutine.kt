/*
 * Posts a comment on the current video, passing replyToId as the parent, then builds a local row
 * for the new comment in the success block and updates the shared comment fields.
 */
package app.video_feed.page

import app.ui.util.toRelativeTime
import co.mellaren.app.dortezo.personal_message.toSafeUserProfile
import java.time.Instant
import java.util.UUID

internal suspend fun postCommentCoroutine(
    viewModel: VideoFeedPageViewModel,
    commentText: String
) {
    // Comment mode is set before the request and is not reset in this function.
    viewModel.isCommentMode.value = true
    val result = viewModel.commentVideoInteractor.post(
        videoId = viewModel.videoId,
        commentText = commentText,
        parentCommentId = viewModel.replyToId
    )
    viewModel.handleSuccess(result) {
        // The id is a random UUID made on the device, not one taken from the result; counts start
        // at zero and the age comes from the current instant.
        val newComment = VideoCommentRow(
            id = UUID.randomUUID().toString(),
            text = commentText,
            ago = Instant.now().toRelativeTime(),
            isLiked = false,
            isLikedByVideoCreator = false,
            likeCount = 0,
            replyCount = 0,
            creatorSafeUserProfile = viewModel.accountManager.currentUser.toSafeUserProfile(),
            isSubscriberOfVideoCreator =
            viewModel.creator?.isSubscribed == true

        )
        viewModel.lastComment.value = newComment
        viewModel.hasLastComment.value = true
        // Cleared so the next post is not sent with this parent id.
        viewModel.replyToId = null
        // A null count is treated as 0, so it becomes 1.
        viewModel.commentCount.value =
            (viewModel.commentCount.value ?: 0) + 1
    }
}
