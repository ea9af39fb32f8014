/*
 * Reports the given count of watched seconds for the current video to the view interactor.
 */
package app.video_feed.page

internal suspend fun onIsPlayingChangedCoroutine(
    viewModel: VideoFeedPageViewModel,
    viewSeconds: Int
) {
    viewModel.viewVideoInteractor.view(
        viewingProgressSeconds = viewSeconds,
        videoId = viewModel.videoId
    )
}
