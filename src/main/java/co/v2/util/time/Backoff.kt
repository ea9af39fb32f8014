package co.v2.util.time

/**
 * The delay before a scheduled retry runs, in milliseconds; a negative value means "no delay of
 * our own" (the scheduler's default applies).
 */
class Backoff(val delayMillis: Long) {
    val isSet: Boolean
        get() = delayMillis >= 0

    companion object {
        /** Fails for a negative timeout: a server-given wait must be zero or more. */
        @JvmStatic
        fun check(timeoutMillis: Long) {
            require(timeoutMillis >= 0) { "Negative timeout: $timeoutMillis ms" }
        }

        @JvmStatic
        fun validate(timeoutMillis: Long) = check(timeoutMillis)
    }
}
