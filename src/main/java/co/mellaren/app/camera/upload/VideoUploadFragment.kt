/*
 * Shows the thumbnail of a recorded video, takes a caption, and turns the shared view model's
 * upload state into what the screen shows. The Upload and Retry buttons both go through submit(),
 * which passes a non-empty caption to the view model. The view model decides whether to wait for
 * the running upload, restart a failed one, or send the caption. Tapping the preview area opens
 * the recorded file in another app. The state observer shows a progress bar with a random message
 * while submitting, shows Retry on failure, and resets the state and goes home on success.
 */
package co.mellaren.app.camera.upload

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.camera.upload.internal.HiltVideoUploadFragment
import app.camera.upload.internal.UploadBackClickListener
import app.upload.state.UploadState
import app.ui.util.navigateTo
import app.ui.util.setInvisible
import app.ui.util.setOnClick
import app.ui.util.setVisible
import co.mellaren.R
import app.ui.binding.ToolbarFormBinding as ClVideoUploadFragmentBinding
import java.io.File

class VideoUploadFragment : HiltVideoUploadFragment<ClVideoUploadFragmentBinding>() {
    /**
     * Scoped to the hosting activity, so the bitmap, Uri and upload state outlive this fragment's
     * view.
     */
    private val viewModel: VideoUploadViewModel by activityViewModels()
    /**
     * The SUBMITTING branch picks one of these at random each time, so the same state can show a
     * different line.
     */
    private val loadingMessageIds = listOf(
        R.string.excited_to_share_your_vibe,
        R.string.locking_in_the_moment,
        R.string.posting_your_presence_out_loud,
        R.string.turning_experience_into_evidence,
        R.string.capturing_memories_with_intention,
        R.string.say_less_i_feel_everything_type_energy
    )

    override val vm: VideoUploadViewModel
        get() = viewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClVideoUploadFragmentBinding
        get() = ClVideoUploadFragmentBinding::inflate

    override fun setup() {
        binding.videoUploadBtn.setOnClick { submit() }
        // Retry uses the same submit() as Upload; the view model's retryPending flag is what makes
        // it restart the upload.
        binding.videoRetryBtn.setOnClick { submit() }
        binding.toolbar.setNavigationOnClickListener(UploadBackClickListener(this))
        val uploadedBitmap = vm.bitmapState
        val preview = binding.videoUploadThumbnailImg
        uploadedBitmap.observe { preview.setImageBitmap(it) }
        // Plays the recorded file through a content Uri shared with the viewer app
        binding.rightLayout.setOnClick {
            // With no Uri set, the tap does nothing.
            vm.uriState.value?.let { uri ->
                val context = requireContext()
                // FileProvider needs a File, so only file-scheme Uris go on; any other scheme
                // throws IllegalArgumentException here.
                require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
                val file = File(path)
                // getUriForFile throws unless this matches a FileProvider authority the app
                // declares and the file lies under one of its configured paths.
                val authority = "co.byte.provider"
                val contentUri: Uri = FileProvider.getUriForFile(context, authority, file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(contentUri, "video/mp4")
                // Without this grant the receiving app could not read the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        }
        vm.uploadState.observe { state ->
            when (state) {
                UploadState.SUBMITTING -> {
                    binding.videoUploadBtn.setInvisible()
                    binding.videoRetryBtn.setInvisible()
                    val randomMessage = loadingMessageIds.random()
                    binding.messageText.setText(randomMessage)
                    binding.videoUploadProgressBar.setVisible()
                }

                UploadState.SUCCESS -> {
                    // LiveData replays its last value to new observers, and this state belongs to
                    // the activity. Resetting first stops a later observer from seeing SUCCESS
                    // again and navigating a second time.
                    viewModel.uploadState.value = UploadState.NOT_STARTED
                    findNavController().navigateTo(
                        R.id.action_videoUploadFragment_to_homeFragment,
                    )
                }

                UploadState.FAILED -> {
                    // After a failure only Retry is shown, and the progress bar is hidden again.
                    binding.videoRetryBtn.setVisible()
                    binding.videoUploadBtn.setInvisible()
                    binding.videoUploadProgressBar.setInvisible()
                }

                else -> Unit
            }
        }
    }

    /**
     * An empty caption only shows a message and leaves the view model untouched. A caption of
     * spaces passes, because only emptiness is checked.
     */
    private fun submit() {
        val description = binding.captionInput.text.toString()
        if (description.isNotEmpty()) {
            vm.submit(description)
        } else {
            showMessage(getString(R.string.video_upload_add_caption))
        }
    }
}
