package co.v2.playback

import co.v2.model.Post
import co.v2.playback.exo.setLooping
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.awaitCancellation

/** Loops [player] until the calling coroutine is cancelled, then stops looping. */
suspend fun loopPlayback(player: VideoPlayer) {
    val exoPlayer = player.exoPlayer
    exoPlayer.setLooping(true)
    try {
        awaitCancellation()
    } finally {
        exoPlayer.setLooping(false)
    }
}

/**
 * Loops [exoPlayer] and reports [post] on [impressions] the first time it plays and on [loops]
 * each time it starts over, until the calling coroutine is cancelled.
 */
suspend fun trackLoops(exoPlayer: SimpleExoPlayer, post: Post, loops: PublishSubject<Post>, impressions: PublishSubject<Post>) {
    var impressed = false
    val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying && !impressed) {
                impressed = true
                impressions.onNext(post)
            }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) loops.onNext(post)
        }
    }
    exoPlayer.setLooping(true)
    exoPlayer.addListener(listener)
    listener.onIsPlayingChanged(exoPlayer.isPlaying)
    try {
        awaitCancellation()
    } finally {
        exoPlayer.removeListener(listener)
        exoPlayer.setLooping(false)
    }
}
