/*
 * Waits one second, then always returns true, ignoring both arguments.
 */
package app.coroutine

import kotlinx.coroutines.delay

class RetryWithDelay {

    suspend operator fun invoke(throwable: Throwable, error: Long): Boolean {
        delay(1000)

        return true
    }

}
