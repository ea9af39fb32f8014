package co.v2.model.chat

import co.v2.util.time.Backoff
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Default timeout 15000 ms is 15 seconds.
 */
@JsonClass(generateAdapter = true)
data class TypingStateMessage(
    val conversationID: String,
    /**
     * Author of the typing event
     */
    val authorID: String,
    /**
     * Whether the author is typing
     */
    val isTyping: Boolean = true,
    /**
     * Timeout in milliseconds
     */
    @Json(name = "timeout") val timeoutMillis: Long = 15000L
) : LiveMessage(LiveMessage.Type.typing) {
    /**
     * Backoff.validate runs on every construction, parsing included, for each received timeout.
     */
    val validatedTimeoutMillis: Long = timeoutMillis.also { Backoff.validate(it) }
}
