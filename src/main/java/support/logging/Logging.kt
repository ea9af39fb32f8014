package support.logging

import timber.log.Timber

/** Logs a diagnostic message (debug priority). */
fun logMessage(message: String) {
    Timber.d(message)
}
