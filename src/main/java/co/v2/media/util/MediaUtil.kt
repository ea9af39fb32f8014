package co.v2.media.util

import android.media.MediaCodec
import android.media.MediaFormat
import co.v2.util.time.TimeMicros

/** The format's duration, in microseconds. */
val MediaFormat.durationUs: Long
    get() = getLong(MediaFormat.KEY_DURATION)

/** The play time of this many PCM frames at [sampleRate] Hz. */
fun Int.framesToDuration(sampleRate: Int): TimeMicros = TimeMicros(this * 1_000_000L / sampleRate)

/** Whether this buffer is the last of its stream (the END_OF_STREAM flag). */
var MediaCodec.BufferInfo.isEndOfStream: Boolean
    get() = flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
    set(value) {
        flags = if (value) flags or MediaCodec.BUFFER_FLAG_END_OF_STREAM else flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM.inv()
    }
