/*
 * Resumes a waiting coroutine with the first positive duration reported, in microseconds, and
 * ignores durations of zero or less.
 */
package co.v2.playback

import co.v2.util.time.TimeMicros
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PreviewListener(
    private val cont: CancellableContinuation<TimeMicros>
) : VideoSubscriber.Listener {
    override fun onDurationChanged(durationUs: Long) {
        if (durationUs > 0 && cont.isActive) cont.resume(TimeMicros(durationUs))
    }
}
