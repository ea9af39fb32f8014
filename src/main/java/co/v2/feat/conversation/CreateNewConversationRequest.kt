/*
 * Request to start a conversation with the given recipient accounts, optionally named.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateNewConversationRequest(
    val recipientAccountIDs: List<String>,
    val name: String? = null
)
