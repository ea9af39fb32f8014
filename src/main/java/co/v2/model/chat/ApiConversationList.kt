/*
 * Holds one page of conversations together with a string-keyed map of accounts, and reports paging
 * state: more pages exist exactly when nextCursor is non-null.
 */
package co.v2.model.chat

import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass
import common.paging.api.Paginated

@JsonClass(generateAdapter = true)
data class ApiConversationList(
    val conversations: List<ApiConversation>,
    val accounts: Map<String, Account>,
    val nextCursor: String? = null

) : Paginated {
    override val hasMore: Boolean
        get() = nextCursor != null

    override val isEmpty: Boolean get() {
        return conversations.isEmpty()
    }
}
