/*
 * Bridges an asynchronous OkHttp Call to a CancellableContinuation: a response resumes it with
 * success, a failure resumes it with the IOException unless the call was canceled, and invoking
 * the object as a (Throwable?) -> Unit function cancels the call, ignoring anything cancel throws.
 */
package app.network.callback

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, Function1<Throwable?, Unit> {
    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        // Don't bother with resuming the continuation if it is already canceled.
        if (call.isCanceled()) return
        continuation.resumeWith(Result.failure(e))
    }

    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }
}
