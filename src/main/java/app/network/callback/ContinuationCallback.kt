package app.network.callback

import java.io.IOException
import n0.a.k
import p0.f
import p0.g
import p0.h0_2
import p0.o0.g.e

class ContinuationCallback(
    private val call: f,
    private val continuation: k<h0_2>
) : g, Function1<Throwable?, Unit> {
    override fun a(call: f, response: h0_2) {
        continuation.resumeWith(Result.success(response))
    }

    override fun b(call: f, e: IOException) {
        // Don't bother with resuming the continuation if it is already canceled.
        if ((call as e).u) return
        continuation.resumeWith(Result.failure(e))
    }

    /**
     * Runs with the cancellation cause. Any throwable from cancel is swallowed, so this handler
     * never throws.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }
}
