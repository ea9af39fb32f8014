// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.errors.ChatError.
package io.getstream.chat.android.client.errors

public open class ChatError(
    public val message: String? = null,
    public val cause: Throwable? = null,
) {
    override fun toString(): String = "ChatError(message=$message, cause=$cause)"
}
