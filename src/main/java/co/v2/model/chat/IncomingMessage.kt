/*
 * A live message carrying a new chat message and its author; its type is always newMessage.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomingMessage(
    val conversationID: String,
    val message: ApiChatMessage,
    val isAccepted: Boolean,
    val author: Account
) :
    LiveMessage(
        type = LiveMessage.Type.newMessage
    )
