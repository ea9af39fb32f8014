/*
 * Resumes a suspended caller on the first video-start callback, and ignores later callbacks once
 * the continuation has finished.
 */
package co.v2.playback

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PlaybackReadyListener(
    private val cont: CancellableContinuation<Unit>
) : VideoSubscriber.Listener {
    override fun onVideoStarted() {
        if (cont.isActive) cont.resume(Unit)
    }
}
