/*
 * Sends a message with subject, body and optional footer for the given syroRelId and the current
 * video; on success it stores the id in pageRequests, then calls logDropSent.
 */
package app.video_feed.page

class SendSyroRelJob(
  private val viewModel: VideoFeedPageViewModel,
  private val syroRelId: Long,
  private val messageSubject: String,
  private val messageBody: String,
  private val messageFooter: String?
) {
  suspend fun execute() {
    viewModel.handleSuccess(
      wrapper = viewModel.syroRelInteractor.send(syroRelId, messageSubject, messageBody, messageFooter, viewModel.videoId)
    ) { _ ->
      viewModel.pageRequests.value = syroRelId
      // Runs only on success, after pageRequests already holds syroRelId.
      viewModel.logDropSent(syroRelId)
    }
  }
}
