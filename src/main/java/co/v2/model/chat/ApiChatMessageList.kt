/*
 * Page of chat messages plus an accounts map. hasMore follows a non-null cursor while isEmpty
 * looks only at messages, so both can be true at once.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass
import pagination.core.model.Pageable

@JsonClass(generateAdapter = true)
data class ApiChatMessageList(
        val messages: List<ApiChatMessage>,
        val accounts: Map<String, Account> = emptyMap(),
        val cursor: String? = null
) : Pageable {
    override val hasMore get() = cursor != null

    override val isEmpty: Boolean get() = messages.isEmpty()
}
