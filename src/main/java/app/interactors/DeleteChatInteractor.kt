/*
 * Archives a chat on the server and then removes it from the cached chat list, so the list updates
 * without a refetch. A failure at any step, whether the mutation, the cache read or the cache
 * write, comes back as ResultWrapper.Error rather than being thrown.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.ArchiveChatMutation
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.PageInfo
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.writeQuery
import app.apollo.readQuery
import app.apollo.awaitResult

class DeleteChatInteractor(private val apolloService: ApolloService) {

    suspend fun delete(chatId: String): ResultWrapper<Unit> {
        val response =  apolloService.client.mutation(
            ArchiveChatMutation(chatId),
        ).awaitResult()

        if (response is ResultWrapper.Error) return response

        val cachedMyChatsData = try {
            // The normalized cache keys records by query variables, so the page size 15 must match
            // the one used when the list was fetched, or a different record is read.
            apolloService.client.apolloStore.readQuery(MyChatsQuery(Optional.Present(15)))
        } catch (e: ApolloException) {
            // The server-side archive has already succeeded at this point, yet the caller still
            // gets an Error.
            return ResultWrapper.Error(e)
        }
        // Null edges are treated as an empty list, so the write below then stores an empty list.
        val mutableEdges = cachedMyChatsData.myChats.edges.orEmpty().toMutableList()
        // Edges whose node or chat stub is null never match, because the null-safe chain yields
        // null and chatId is non-null. Every matching edge is removed, so duplicates go too.
        mutableEdges.removeAll { it.node?.fragments?.chatStub?.id == chatId }
        // Page info is kept as copied from the cached data.
        val myChatsData = cachedMyChatsData.copy(
            myChats = cachedMyChatsData.myChats.copy(
                edges = mutableEdges
            )
        )
        return try {
            // This must use the same variable of 15 as the read, so the edited list replaces the
            // record it came from.
            apolloService.client.apolloStore.writeQuery(MyChatsQuery(Optional.Present(15)), myChatsData)
            ResultWrapper.Success(Unit)
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }
    }
}
