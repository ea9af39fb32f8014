/*
 * Reports each playback state change to an optional listener as a boolean that is true only for
 * ExoPlayer's ended state; without a listener, changes are ignored.
 */
package app.ui.util;

public final class PlaybackStateForwarder implements com.google.android.exoplayer2.Player.Listener {
    public final VideoFeedState.Listener listener;

    @Override
    public final void onPlaybackStateChanged(int i) {
        VideoFeedState.Listener listener = this.listener;
        if (listener != null) {
            listener.onEnded(i == 4);
        }
    }

    public PlaybackStateForwarder(VideoFeedState.Listener listener) {
        this.listener = listener;
    }
}
