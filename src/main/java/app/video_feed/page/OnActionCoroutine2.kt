/*
 * Unlikes a comment on this page's video; both outcomes are ignored silently.
 */
package app.video_feed.page

internal suspend fun VideoFeedPageViewModel.onActionCoroutine2(unlikeComment: FeedAction.UnlikeComment) {
    val response = commentVideoInteractor.unlike(videoId, unlikeComment.commentId)
    handleSuccess(response) {
    }
}
