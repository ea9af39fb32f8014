/*
 * Turns a Guava ListenableFuture of WorkInfo lists into a coroutine result. Once the future
 * completes, run() reads it and then resumes, cancels or fails the waiting continuation.
 */
package co.v2.workers

import androidx.work.WorkInfo
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class EnqueueCallback(
        private val continuation: CancellableContinuation<List<WorkInfo>>,
        private val future: ListenableFuture<List<WorkInfo>>
) : Runnable {
    override fun run() {
        try {
            val result = future.get()
            continuation.resume(result)
        } catch (t: Throwable) {
            // An exception that has a cause is replaced by that cause, so callers see the
            // underlying failure.
            val cause = t.cause ?: t
            if (t is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
