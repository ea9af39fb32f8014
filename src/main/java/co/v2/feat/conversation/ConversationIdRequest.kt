/*
 * Request body carrying a single conversation ID, with a Moshi-generated adapter.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationIdRequest(val conversationID: String)
