/*
 * Holds the inputs of one video merge: the context, the source clip URIs, the output size, the
 * callback, and the destination folder and file name. It does no work itself.
 */
package app.merge.task

import android.content.Context
import android.net.Uri
import android.util.Size
import app.merge.callback.MergeCallback

class VideoMergeTask(
    val context: Context,
    val videos: List<Uri>,
    val outputSize: Size = DEFAULT_OUTPUT_SIZE,
    val callback: MergeCallback?,
    val outputFolder: String,
    val outputFileName: String
) {
    companion object {
        /**
         * Used when a caller leaves out outputSize, as the merge code does: width 1080, height
         * 1920.
         */
        val DEFAULT_OUTPUT_SIZE = Size(1080, 1920) // Default to Full HD resolution
    }
}
