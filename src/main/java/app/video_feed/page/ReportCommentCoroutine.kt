/*
 * Reports a comment with the chosen reason and shows a confirmation message in the success block.
 */
package app.video_feed.page

import co.mellaren.apollo.type.ReportReason

internal suspend fun reportCommentCoroutine(
    viewModel: VideoFeedPageViewModel,
    commentId: String,
    reason: ReportReason
) {
    val result = viewModel.reportVideoCommentInteractor.reportVideoComment(
        commentId = commentId,
        reason = reason,
    )
    viewModel.handleSuccess(result) {
        viewModel.showMessage("Comment reported")
    }
}
