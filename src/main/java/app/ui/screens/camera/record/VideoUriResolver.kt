/*
 * Turns a picked video URI into a clip on the fragment. It reads the video's duration, looks up
 * its file path in MediaStore, adds the clip to the view model and then refreshes the UI.
 */
package app.ui.screens.camera.record

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import app.main.ui.camera.record.model.VideoClip
import co.mellaren.app.camera.record.CameraRecordFragment

class VideoUriResolver(private val fragment: CameraRecordFragment): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val context = fragment.requireContext()
        val retriever = MediaMetadataRetriever()
        // Duration is in milliseconds and falls back to 0 when missing. If setDataSource fails,
        // the retriever is still released, but the exception propagates.
        val time = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } finally {
            retriever.release()
        }

        var filePath: String? = null

        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Video.Media.DATA), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        // When DATA is absent or null, filePath stays null, so no clip is
                        // added and the UI is not updated.
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                    }
                }
        } catch (e: Exception) {
            // A missing DATA column makes getColumnIndexOrThrow throw. The exception is caught
            // here and leaves filePath null.
            e.printStackTrace()
        }

        val path = filePath ?: return
        fragment.vm.addClip(VideoClip(uri = uri, path = path, duration = time))
        fragment.updateUi()
    }

}
