/*
 * Drives a hold-to-record camera screen. Pressing the record button starts a clip in a cache
 * folder and starts a timer that reports elapsed time to the view model; releasing the button
 * stops both. The done button is shown only while the view model says the clips can be finished,
 * and it starts a merge on the IO dispatcher. The merge reports back through the MergeCallback
 * methods, which move to the UI thread and clear the busy flag. On success they also hand the
 * joined file to the shared upload view model and navigate to the upload screen.
 */
package co.mellaren.app.camera.record

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.main.ui.camera.record.util.MainThreadExecutor
import app.main.ui.camera.record.util.ProgressTimer
import app.merge.callback.MergeCallback
import app.ui.binding.CameraRecordBinding
import app.ui.screens.camera.record.CameraBinder
import app.ui.screens.camera.record.CameraRecordViewModel
import app.ui.screens.camera.record.DisplayRotationUpdater
import app.ui.screens.camera.record.HiltCameraRecordFragment
import app.ui.screens.camera.record.MergeVideosCoroutine
import app.ui.screens.camera.record.VideoBytesAction
import app.ui.screens.camera.record.VideoCaptureCallback
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import co.mellaren.R
import co.mellaren.app.camera.upload.VideoUploadViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Records clips while the record button is held (up to 30 s in all), joins them and hands the
 * joined file to the upload screen.
 */
class CameraRecordFragment : HiltCameraRecordFragment(), MergeCallback {

    override val vm: CameraRecordViewModel by viewModels()

    /** Shared with VideoUploadFragment, which shows and submits the joined file. */
    private val uploadViewModel: VideoUploadViewModel by activityViewModels()

    /**
     * These start as null. startRecording returns early while videoCapture is null, so presses
     * before it is set are ignored.
     */
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var preview: Preview? = null
    @JvmField var videoCapture: VideoCapture? = null
    @JvmField var camera: Camera? = null

    /** Runs while a clip records; its elapsed time is the clip's duration. */
    @JvmField var recordTimer = ProgressTimer(MAX_DURATION_MS, object : ProgressTimer.ProgressListener {
        override fun onProgress(progress: Int) {
            vm.refreshDuration(progress)
        }
    })

    /** Clips and the joined file are written here. */
    val directoryOutput: File
        get() = File(requireContext().cacheDir, "clips")

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CameraRecordBinding
        get() = CameraRecordBinding::inflate

    override fun setup() {
        super.setup()
        binding.closeButton.setOnClick { findNavController().navigateUp() }
        binding.flipCameraButton.setOnClick {
            // Toggles the lens flag, treating an unset value as false, so the first tap sets it to
            // true; setUpCamera then runs again.
            vm.useFrontCamera.value = vm.useFrontCamera.value != true
            setUpCamera()
        }
        binding.recordButton.touchListener = { pressed ->
            if (pressed) startRecording() else stopRecording()
        }
        binding.doneButton.setOnClick {
            if (vm.canFinish()) {
                vm.setBusy(true)
                viewLifecycleOwner.lifecycleScope.launch {
                    // The merge runs on the IO dispatcher inside the view's lifecycle scope. Its
                    // outcome arrives through onSuccess, onError or onCancel, and each of them
                    // clears the busy flag set just above.
                    withContext(Dispatchers.IO) { MergeVideosCoroutine(this@CameraRecordFragment).mergeVideo() }
                }
            }
        }
        vm.durationMs.observe { binding.progressBar.progress = it }
        updateUi()
    }

    override fun onPermissionGranted() {
        val previewView = binding.previewView
        // post runs the rotation update on the UI thread after the view's pending work, once the
        // view is attached.
        previewView.post(DisplayRotationUpdater(this, previewView))
    }

    fun setUpCamera() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener(CameraBinder(this, future), ContextCompat.getMainExecutor(requireContext()))
    }

    private fun startRecording() {
        val capture = videoCapture ?: return
        if (!vm.canRecordMore()) return
        vm.updateRecording(true)
        vm.isRecording.value = true
        // Each clip gets its own file named by the current epoch milliseconds. mkdirs runs before
        // recording so the folder exists for the first clip.
        val file = File(directoryOutput, "${System.currentTimeMillis()}.mp4")
        directoryOutput.mkdirs()
        capture.startRecording(VideoCapture.OutputFileOptions.Builder(file).build(), MainThreadExecutor(), VideoCaptureCallback(this, file))
        // The timer starts after the capture call, and each tick's progress becomes the recorded
        // duration through refreshDuration.
        recordTimer.start()
    }

    private fun stopRecording() {
        // A release without an active recording, for example after startRecording returned early,
        // stops nothing.
        if (vm.isRecording.value != true) return
        recordTimer.cancel()
        vm.updateRecording(false)
        videoCapture?.stopRecording()
    }

    /** Called once a recorded clip has been added to the view model. */
    fun onVideoSaved() {
        updateUi()
    }

    fun updateUi() {
        // Shows 0 until the view model has a duration.
        binding.progressBar.progress = vm.durationMs.value ?: 0
        binding.doneButton.setVisibleOrHidden(vm.canFinish())
    }

    override fun onSuccess(convertedFile: File, type: String) {
        val uri = Uri.fromFile(convertedFile)
        // The UI and navigation work is moved to the UI thread with runOnUiThread, whichever
        // thread made the callback.
        requireActivity().runOnUiThread {
            vm.setBusy(false)
            uploadViewModel.upload(bitmap = null, uri = uri, getBytes = VideoBytesAction(uri, this))
            findNavController().navigate(R.id.action_cameraRecordFragment_to_videoUploadFragment)
        }
    }

    override fun onError(e: Exception) {
        requireActivity().runOnUiThread {
            vm.setBusy(false)
            showMessage(e.message ?: e.toString())
        }
    }

    override fun onCancel() {
        requireActivity().runOnUiThread { vm.setBusy(false) }
    }

    companion object {
        const val TAG = "CameraRecordFragment"
        /**
         * This is the timer's limit: 30 000 ms, or 30 seconds.
         */
        private const val MAX_DURATION_MS = 30_000L
    }
}
