package co.v2.util.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds

/**
 * A point or span of media time in microseconds. [Long.MIN_VALUE] is used by callers as "unset"
 * (for example an end trim that was never set), -1 as "not known yet".
 */
@JvmInline
value class Micros(val value: Long) : Comparable<Micros> {
    /** The same value; the overlay models read it under this name. */
    val micros: Long get() = value
    operator fun plus(other: Micros): Micros = Micros(value + other.value)
    operator fun minus(other: Micros): Micros = Micros(value - other.value)
    operator fun times(factor: Number): Micros = Micros((value * factor.toDouble()).toLong())
    operator fun div(divisor: Number): Micros = Micros((value / divisor.toDouble()).toLong())
    operator fun div(other: Micros): Double = value.toDouble() / other.value
    operator fun rem(other: Micros): Micros = Micros(value % other.value)
    override fun compareTo(other: Micros): Int = value.compareTo(other.value)
    operator fun compareTo(other: Long): Int = value.compareTo(other)

    /** Whole milliseconds, rounded down. */
    fun toMillis(): Long = value / 1000
    fun toSeconds(): Float = value / 1_000_000f
    fun toDuration(): Duration = value.microseconds
    fun toFrameTime(): FrameTime = this
    fun toMediaTime(): MediaTime = this
    /** The position a seek should go to: never before the start. */
    fun toSeekPosition(): Micros = if (value < 0) Micros(0) else this
    /** The overlay renderer takes its frame time in microseconds. */
    fun toRenderTime(): Long = value
}

/** A span of time in milliseconds. */
@JvmInline
value class Millis(val value: Long) : Comparable<Millis> {
    operator fun plus(other: Millis): Millis = Millis(value + other.value)
    operator fun minus(other: Millis): Millis = Millis(value - other.value)
    operator fun rem(other: Millis): Millis = Millis(value % other.value)
    override fun compareTo(other: Millis): Int = value.compareTo(other.value)
    operator fun compareTo(other: Long): Int = value.compareTo(other)

    fun toMicros(): Micros = Micros(value * 1000)
    fun toMicroseconds(): Micros = toMicros()
    fun toMediaTime(): MediaTime = toMicros()
    fun toSeconds(): Float = value / 1000f
}

typealias Microseconds = Micros
typealias TimeMicros = Micros
typealias MediaTime = Micros
typealias FrameTime = Micros
typealias Milliseconds = Millis
typealias TimeMillis = Millis

fun Long.toTimeMicros(): TimeMicros = TimeMicros(this)

/** A measured wall-clock span, from a difference of [System.currentTimeMillis] readings. */
class Elapsed(private val durationMs: Long) {
    val millis: Millis
        get() = Millis(durationMs)
}
