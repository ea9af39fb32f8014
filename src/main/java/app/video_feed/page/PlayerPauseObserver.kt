package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class PlayerPauseObserver(private val fragment: VideoFeedPageFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // Skipped when there is no player helper or playback state.
        if (isPlaying) fragment.playerHelper?.playbackState?.isPlaying = true
        else fragment.playerHelper?.playbackState?.isPlaying = false
    }
}
