/*
 * Reads a video's duration from its metadata off the main thread, on Dispatchers.IO.
 */
package co.v2.modules.media

import android.media.MediaMetadataRetriever
import co.v2.util.time.MediaTime
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The duration of the video [file], read from its metadata. */
suspend fun readVideoDuration(file: File): MediaTime = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(file.path)
        // A missing or unparsable duration falls back to 0 instead of failing.
        val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        // Metadata gives milliseconds, so 1500 ms becomes MediaTime(1500000).
        MediaTime(millis * 1000)
    } finally {
        // The retriever is released in finally, even when setDataSource throws.
        retriever.release()
    }
}
