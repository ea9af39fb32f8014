package co.v2.playback.exo

import co.v2.util.time.TimeMicros
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Repeats the current item forever, or plays it once. */
fun SimpleExoPlayer.setLooping(loop: Boolean) {
    repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
}

/** Seeks to the exact frame at [time] (not the nearest key frame), as a scrubbing preview needs. */
fun SimpleExoPlayer.seekToMicroTimestamp(time: TimeMicros) {
    setSeekParameters(SeekParameters.EXACT)
    seekTo(time.value / 1000)
}

/** Suspends until the player has the data to show its current position (state READY). */
suspend fun SimpleExoPlayer.awaitPreviewDataReady() {
    if (playbackState == Player.STATE_READY) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY) {
                    removeListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }
        addListener(listener)
        cont.invokeOnCancellation { removeListener(listener) }
    }
}
