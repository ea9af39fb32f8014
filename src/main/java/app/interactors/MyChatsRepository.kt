/*
 * Supplies the chat-list stream: a MyChatsQuery for 15 chats after an optional cursor, watched
 * through Apollo and mapped to MyChats results.
 */
package app.interactors

import app.firebase.UserSession
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.MyChatsQuery
import app.apollo.asResultWrapper
import co.mellaren.core.models.MyChats
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.flow.Flow

class MyChatsRepository(
    val apolloService: ApolloService,
    val accountManager: UserSession
) {
    fun watchChats(after: String?): Flow<ResultWrapper<MyChats>> {
        val query = MyChatsQuery(Optional.Present(15), Optional.Present(after))
        // NetworkOnly makes the first result come from the server; watch then keeps emitting as
        // the cached records behind the query change.
        val responses = apolloService.client.query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .watch()
        return responses.asResultWrapper()
            .mapResult()
    }

    private fun Flow<ResultWrapper<*>>.mapResult(): Flow<ResultWrapper<MyChats>> {
        // Passes the repository itself so that the mapping collector can read the current user.
        return MyChatsFlow(this, this@MyChatsRepository)
    }

}
