/*
 * Wraps a delegate listener for a single suspended wait and passes other callbacks to it.
 * Cancelling the wait unregisters this wrapper. Selecting a video whose postId doesn't contain the
 * captured ID cancels the wait. With a null ID, no selection cancels it.
 */
package co.v2.playback

import kotlinx.coroutines.CancellableContinuation

class SuspendVideoListener(
    private val cont: CancellableContinuation<*>,
    private val playbackView: PlaybackView,
    private val postId: String?,
    delegate: VideoSubscriber.Listener
) : VideoSubscriber.Listener by delegate {

    init {
        cont.invokeOnCancellation { playbackView.videoSubscriber.removeListener(this) }
    }

    override fun onVideoSelected(video: PlaybackSourceSet) {
        if (postId != null && video.postId.contains(postId).not()) {
            cont.cancel()
        }
    }

}
