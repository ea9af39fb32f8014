package co.v2.util

import android.content.Context
import android.media.AudioFormat
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import co.v2.playback.V2File
import co.v2.util.time.TimeMicros
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The PCM encoding of decoded audio: the format's own, 16-bit when it names none. */
fun getEncoding(format: MediaFormat): Int =
    if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) format.getInteger(MediaFormat.KEY_PCM_ENCODING)
    else AudioFormat.ENCODING_PCM_16BIT

/** Reads the duration of a video file's metadata on the io scheduler. */
fun extractDuration(file: V2File, context: Context): Single<TimeMicros> = Single.fromCallable {
    val retriever: MediaMetadataRetriever = file.openMediaMetadataRetriever(context)
    try {
        val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            ?: throw IllegalStateException("No duration in $file")
        TimeMicros(ms * 1000)
    } finally {
        retriever.release()
    }
}.subscribeOn(Schedulers.io())
