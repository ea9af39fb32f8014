/*
 * Marks a chat's messages as seen on the server, then zeroes that chat's unseen count in the
 * locally cached chat list so readers of that cache see the change.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.writeQuery
import app.apollo.readQuery
import app.apollo.await

class MarkMessagesAsSeenInteractor(private val apolloService: ApolloService) {

    suspend fun markAsSeen(chatId: String): ResultWrapper<Unit> {
        // The mutation is awaited first, but its result is checked only at the end. The cache
        // patch below therefore runs even when the server call failed.
        val seen = apolloService.client.mutation(MarkMessagesAsSeenMutation(chatId)).await()

        // Reads the cached list stored under the 15-item variables of MyChatsQuery, and the write
        // below must use the same value to replace that entry. A read failure returns Error, which
        // skips the cache edit and drops the mutation result.
        val data = try {
            apolloService.client.apolloStore
                .readQuery(MyChatsQuery(Optional.Present(15)))
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }

        val edges = data.myChats.edges

        // With no cached edges there is nothing to patch, and the method returns Success at once.
        if (edges == null || edges.isEmpty()) {
            return ResultWrapper.Success(Unit)
        }

        // Takes the first edge whose chatStub id equals chatId. If nothing matches, or the node or
        // fragment is null, the cache is left untouched.
        val edge = edges.firstOrNull { it.node?.fragments?.chatStub?.id == chatId }
        val node = edge?.node
        val chatStub = node?.fragments?.chatStub
        if (node != null && chatStub != null) {
            // Reset the unseen count of this chat in the cached chat list
            val updatedEdges = edges.toMutableList().apply {

                set(
                    edges.indexOf(edge),
                    MyChatsQuery.Edge(
                        null,
                        node.copy(
                            fragments = node.fragments.copy(
                                chatStub = chatStub.copy(
                                    unseenMessagesCount = 0
                                )
                            )
                        )
                    )
                )
            }
            // Writes back the original pageInfo with the patched edge list, under the same query
            // variables that were read.
            apolloService.client.apolloStore.writeQuery(
                MyChatsQuery(Optional.Present(15)),
                MyChatsQuery.Data(
                    MyChatsQuery.MyChats(
                        data.myChats.pageInfo,
                        updatedEdges
                    )
                )
            )
        }

        // The returned result reflects only the mutation: Success becomes Unit, and an Error is
        // returned as it is.
        return when (seen) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> seen
        }
    }

}
