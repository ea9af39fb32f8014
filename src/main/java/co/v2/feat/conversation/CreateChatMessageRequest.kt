/*
 * Request to send a chat body to a conversation; each construction without a clientID calls the
 * worker's generateClientID for a default.
 */
package co.v2.feat.conversation

import co.v2.model.chat.ChatBody
import co.v2.workers.SendChatMessageWorker
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChatMessageRequest(
    val conversationID: String,
    val body: ChatBody,
    val clientID: String = SendChatMessageWorker.generateClientID()
)
