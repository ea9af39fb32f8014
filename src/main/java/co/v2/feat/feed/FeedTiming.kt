package co.v2.feat.feed

import android.os.SystemClock

/** Measures how long a post's details (comments) stay open, from creation or [start]. */
class FeedTiming(val postId: String) {
    private var startedAt = SystemClock.elapsedRealtime()
    private var stoppedAt = -1L

    /** Starts (or restarts) measuring now. */
    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        stoppedAt = -1L
    }

    fun stop() {
        if (stoppedAt < 0) stoppedAt = SystemClock.elapsedRealtime()
    }

    val durationMillis: Long
        get() = (if (stoppedAt < 0) SystemClock.elapsedRealtime() else stoppedAt) - startedAt
}
