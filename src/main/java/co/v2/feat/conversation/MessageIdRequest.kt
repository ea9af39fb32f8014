/*
 * Request identifying one message by its conversation and message IDs.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageIdRequest(val conversationID: String, val messageID: String)
