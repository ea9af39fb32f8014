/*
 * Callback for whether video playback has started or stopped.
 */
package app.video_feed.page

interface PlaybackStateListener {
    fun onPlayingChanged(isPlaying: Boolean)
}
