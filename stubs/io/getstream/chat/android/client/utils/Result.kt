// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.utils.Result.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

public class Result<T : Any> private constructor(
    private val data: T?,
    private val error: ChatError?,
) {
    public constructor(data: T) : this(data, null)

    public constructor(error: ChatError) : this(null, error)

    public val isSuccess: Boolean
        get() = data != null

    public val isError: Boolean
        get() = error != null

    public fun data(): T = checkNotNull(data) { "Result is not successful. Check result.isSuccess before reading the data" }

    public fun error(): ChatError = checkNotNull(error) { "Result is successful, not an error. Check result.isSuccess before reading the error" }

    override fun toString(): String = if (isSuccess) "Result(data=$data)" else "Result(error=$error)"
}
