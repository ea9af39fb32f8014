/*
 * A newConversation live message holding the author ID, the conversation and a string-keyed
 * account map.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewConversationMessage(
    val authorID: String,
    val conversation: ApiConversation,
    val accounts: Map<String, Account>
) : LiveMessage(LiveMessage.Type.newConversation)
