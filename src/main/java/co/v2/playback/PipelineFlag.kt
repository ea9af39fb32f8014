package co.v2.playback

/**
 * How the render pipeline treats one timeline entry, as bits: [REVERSE] plays it backwards,
 * [MUTED] drops its sound.
 */
@JvmInline
value class PipelineFlag(val value: Int = 0) {
    val isReversed: Boolean
        get() = value and REVERSE != 0

    val isMuted: Boolean
        get() = value and MUTED != 0

    companion object {
        const val REVERSE = 1
        const val MUTED = 2
    }
}

/** The pipeline flags of an entry played forwards or, with [reversed], backwards. */
fun reverseOf(reversed: Boolean = false): Int = if (reversed) PipelineFlag.REVERSE else 0

/** The pipeline flags for the given playback options. */
fun playbackOptions(muted: Boolean = false, reversed: Boolean = false): Int =
    reverseOf(reversed) or (if (muted) PipelineFlag.MUTED else 0)
