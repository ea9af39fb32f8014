/*
 * Turns ExoPlayer events into VideoFeedState.PlayerCallbacks calls; each call is skipped when the
 * listener is null. On the first STATE_READY after the controller's awaitingFirstReady flag is
 * set, it reports the first frame once. In FIXED_AUTO mode it then switches the view to a
 * fixed-width or fixed-height resize mode. It both reads and writes the controller's flag, view
 * and player.
 */
package app.ui.util

import android.util.Size
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * Listens to player events and forwards them to the provided PlayerCallbacks listener.
 */
class PlayerEventForwarder(
    private val controller: VideoFeedState,
    private val listener: VideoFeedState.PlayerCallbacks?
) : Player.EventListener {

    override fun onIsLoadingChanged(isLoading: Boolean) {
        listener?.onLoadingChanged(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Clearing the flag makes this block run only once per time the flag is set.
        if(controller.awaitingFirstReady == true && playbackState == Player.STATE_READY) {
            controller.awaitingFirstReady = false
        listener?.onFirstFrame()
        if(controller.resizeMode == VideoFeedState.ResizeMode.FIXED_AUTO) {
            // choose the fixed dimension from the video and view aspect ratios
            val playerSize = Size(controller.playerView.width, controller.playerView.height)
            val videoRatio = controller.player.videoFormat!!.width.toFloat() / controller.player.videoFormat!!.height
            val playerRatio = (playerSize.width.toFloat() / playerSize.height.toFloat())
            // For example, a 16:9 video (1.78) in a 9:16 view (0.56) gives 3.2, above 1, so the
            // height is fixed; a 9:16 video in a 16:9 view gives 0.32, so the width is fixed.
            val playerVideoRatio = videoRatio / playerRatio
            controller.playerView.resizeMode =
                if(playerVideoRatio  > 1f) AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                else  AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        }
        }
        // Every state change reports buffering, true only for STATE_BUFFERING.
        if (playbackState == Player.STATE_BUFFERING) {
            listener?.onBufferingChanged(true)
        } else {
            listener?.onBufferingChanged(false)
        }

        // This reflects the play/pause request, not whether frames are actually advancing.
        if(playWhenReady) {
            listener?.onPlaying()
        }
        else {
            listener?.onPaused()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        listener?.onPlayerError(error)
    }
}
