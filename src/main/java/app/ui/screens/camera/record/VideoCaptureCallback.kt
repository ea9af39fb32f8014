/*
 * Receives CameraX video save results for CameraRecordFragment. A saved video is handed to
 * RecordedVideoSaver on the preview view's queue; an error turns recording off through the view
 * model, logs the message and, only when a cause exists, reports it through the view model and
 * prints its stack trace.
 */
package app.ui.screens.camera.record

import android.util.Log
import androidx.camera.core.VideoCapture
import androidx.camera.view.PreviewView
import co.mellaren.app.R
import co.mellaren.app.camera.record.CameraRecordFragment
import java.io.File

class VideoCaptureCallback(
    private val fragment: CameraRecordFragment,
    private val file: File
) : VideoCapture.OnVideoSavedCallback {

    override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
        // Hands saving to the preview view's UI queue; nothing is posted if the fragment's view is
        // already gone.
        fragment.view?.findViewById<PreviewView>(R.id.preview_view)
            ?.post(RecordedVideoSaver(fragment, file))
    }

    override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
        fragment.vm.updateRecording(false)
        Log.e(CameraRecordFragment.TAG, "Video capture failed: $message")
        cause?.let {
            fragment.vm.reportError(it)
            it.printStackTrace()
        }
    }
}
