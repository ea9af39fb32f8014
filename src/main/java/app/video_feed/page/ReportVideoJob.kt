/*
 * Reports the view model's current video with a given reason; handleSuccess decides whether the
 * confirmation message runs.
 */
package app.video_feed.page

import co.mellaren.apollo.type.ReportReason

class ReportVideoJob(
  private val viewModel: VideoFeedPageViewModel,
  private val reason: ReportReason
) {
  suspend fun execute() {
    viewModel.handleSuccess(
      wrapper = viewModel.reportVideoInteractor.reportVideo(viewModel.videoId, reason)
    ) { _ ->
      viewModel.showMessage("Video reported")
    }
  }
}
