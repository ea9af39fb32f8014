/*
 * Downloads the current video URL into the given file, passing isDownloadVisible's setter to
 * withLoading, then publishes the file through downloadFile on success or shows a message
 * otherwise.
 */
package app.video_feed.page

import app.profile.ProfileKey
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import java.io.File

class ShareToReelsJob(
  private val viewModel: VideoFeedPageViewModel,
  private val videoFile: File
) {
  suspend fun execute() {
    viewModel.handleComplete(
      KeyModule.withLoading(viewModel.isDownloadVisible::setValue) {
        // The !! throws if videoUrl has no value, so the URL must be set before execute runs.
        viewModel.downloadFileInteractor.download(viewModel.videoUrl.value!!, videoFile)
      }
    ) { success ->
      if (success) {
        viewModel.downloadFile.value = videoFile
      } else {
        viewModel.showMessage(ProfileKey(2131952406))
      }
    }
  }
}
