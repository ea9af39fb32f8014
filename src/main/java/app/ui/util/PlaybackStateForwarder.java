package app.ui.util;

/**
 * Reports every state change to the listener, and onEnded gets true only for state 4. A null
 * listener makes this a no-op.
 */
public final class PlaybackStateForwarder implements h0.j.a.b.l2.j.d {
    public final VideoFeedState.Listener listener;

    @Override
    public final void i(int i) {
        VideoFeedState.Listener listener = this.listener;
        if (listener != null) {
            listener.onEnded(i == 4);
        }
    }

    public PlaybackStateForwarder(VideoFeedState.Listener listener) {
        this.listener = listener;
    }
}
