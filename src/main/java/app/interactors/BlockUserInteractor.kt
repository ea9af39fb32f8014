package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.users.BlockUserMutation
import co.mellaren.apollo.users.UnblockUserMutation
import co.mellaren.core.models.ResultWrapper
import javax.inject.Inject
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.await

class BlockUserInteractor @Inject constructor(
    private val apolloService: ApolloService
) {
    suspend fun block(userId: String): ResultWrapper<Unit> {
        // The cached chat list is only edited after the server accepted the block; a failed
        // mutation returns its Error unchanged.
        when (val blockResult = apolloService.client.mutation(BlockUserMutation(userId)).await()) {
            is ResultWrapper.Success -> {}
            is ResultWrapper.Error -> return blockResult
        }

        // Remove chats with the blocked user from the cached chat list
        try {
            val chats = apolloService.client.apolloStore
                .readOperation(MyChatsQuery(first = Optional.Present(15)))

            // Copied so removeAll can run on a mutable list while the list read from the cache
            // stays unchanged.
            val newEdges = ArrayList(chats.myChats.edges)
            // The cache is rewritten only when at least one chat was removed, because removeAll
            // returns false otherwise.
            if (newEdges.removeAll(ChatParticipantFilter(userId = userId))) {
                // Page info is kept as read, so the stored list keeps its paging position.
                val newData = MyChatsQuery.Data(
                    MyChatsQuery.MyChats(
                        edges = newEdges,
                        pageInfo = chats.myChats.pageInfo
                    )
                )

                // A failed cache write does not fail the block
                try {
                    // The write uses the same query and arguments as the read, so it replaces the
                    // entry that was read.
                    apolloService.client.apolloStore
                        .writeOperation(MyChatsQuery(first = Optional.Present(15)), newData)
                } catch (e: ApolloException) {}
            }

        } catch (e: ApolloException) {
            // No cached chat list: the server has applied the block and there is nothing to remove.
        }

        return ResultWrapper.Success(Unit)
    }

    /**
     * Only the mutation runs; chats removed from the cache by block are not put back.
     */
    suspend fun unblock(userId: String): ResultWrapper<Unit> {
        val unblockResult = apolloService.client.mutation(UnblockUserMutation(userId)).await()
        return when (unblockResult) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> unblockResult
        }
    }
}
