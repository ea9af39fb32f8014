/*
 * Runs body once if the period is zero or negative; otherwise reruns it, pausing the period after
 * each run, while the scope stays active.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicLoop(
    private val periodInMillis: Long,
    private val scope: CoroutineScope,
    private val body: () -> Unit
) {

    suspend operator fun invoke() {
        if (periodInMillis <= 0) {
            body()

            return
        }

        while (scope.isActive) {
            body()

            delay(periodInMillis)
        }
    }

}
