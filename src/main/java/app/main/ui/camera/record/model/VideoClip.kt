/*
 * Holds one recorded clip's Uri, file path and duration, summed as milliseconds elsewhere.
 */
package app.main.ui.camera.record.model

import android.net.Uri

data class VideoClip(
    val uri: Uri,
    val path: String,
    val duration: Long
)
