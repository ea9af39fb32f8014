package co.v2.config

import timber.log.Timber

/** App-wide settings; [d] logs a debug message, built only when debug logging is planted. */
object AppConfig {
    inline fun d(message: () -> String) {
        if (Timber.treeCount() > 0) {
            Timber.d(message())
        }
    }
}
