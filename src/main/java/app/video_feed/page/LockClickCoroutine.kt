/*
 * Toggles the current video's subscribers-only flag by sending the flipped value to the status
 * interactor, then updating local state.
 */
package app.video_feed.page

internal suspend fun lockClickCoroutine(viewModel: VideoFeedPageViewModel) {
    val newValue = !viewModel.isSubscribersOnly
    val result = viewModel.videoSubscriberOnlyStatusInteractor.setStatus(
        isForSubscribersOnly = newValue,
        videoId = viewModel.videoId
    )
    viewModel.handleSuccess(result) {
        // The flag changes only in this block, not before the request; starting at false, true is
        // sent and the flag becomes true here.
        viewModel.isSubscribersOnly = !viewModel.isSubscribersOnly
        viewModel.showMessage(
            if (viewModel.isSubscribersOnly) "Video locked successfully"
            else "Video unlocked successfully"
        )
    }
}
