/*
 * Pairs one conversation with a string-keyed map of accounts for JSON reading and writing via
 * Moshi.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConversationWithAccounts(
    val conversation: ApiConversation,
    val accounts: Map<String, Account>
)
