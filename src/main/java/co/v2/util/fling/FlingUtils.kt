package co.v2.util.fling

import kotlin.math.abs

/** Turns a fling velocity into the duration of a matching animation. */
object FlingUtils {
    private const val MIN_DURATION_MS = 100L
    private const val MAX_DURATION_MS = 400L

    /** The last velocity seen, in px/s; used when a duration is asked for a zero velocity. */
    @Volatile
    var lastVelocity: Float = 0f
        private set

    fun trackVelocity(velocity: Float) {
        if (velocity != 0f) lastVelocity = velocity
    }

    /** The time to cover [distance] px at [velocity] px/s, clamped to 100–400 ms. */
    fun flingDuration(velocity: Float, distance: Float): Long {
        val speed = abs(if (velocity != 0f) velocity else lastVelocity)
        if (speed == 0f) return MAX_DURATION_MS
        return (abs(distance) / speed * 1000f).toLong().coerceIn(MIN_DURATION_MS, MAX_DURATION_MS)
    }
}
