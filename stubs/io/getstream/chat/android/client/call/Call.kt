// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.call.Call,
// a request that runs at once against the in-memory channel store of this stand-in.
package io.getstream.chat.android.client.call

import io.getstream.chat.android.client.utils.Result

public interface Call<T : Any> {

    public fun execute(): Result<T>

    public fun enqueue(callback: Callback<T>)

    public fun enqueue() {
        enqueue { }
    }

    public fun cancel()

    public fun interface Callback<T : Any> {
        public fun onResult(result: Result<T>)
    }
}

/** A call whose work runs when it is executed or enqueued; the callback gets the result at once. */
internal class LocalCall<T : Any>(private val work: () -> Result<T>) : Call<T> {
    private var cancelled = false

    override fun execute(): Result<T> = work()

    override fun enqueue(callback: Call.Callback<T>) {
        val result = work()
        if (!cancelled) callback.onResult(result)
    }

    override fun cancel() {
        cancelled = true
    }
}
