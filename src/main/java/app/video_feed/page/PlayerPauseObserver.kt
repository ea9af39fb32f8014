/*
 * Mirrors the playing flag into the player's playWhenReady; does nothing when the helper or player
 * is null.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class PlayerPauseObserver(private val fragment: VideoFeedPageFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        if (isPlaying) fragment.playerHelper?.player?.playWhenReady = true
        else fragment.playerHelper?.player?.playWhenReady = false
    }
}
