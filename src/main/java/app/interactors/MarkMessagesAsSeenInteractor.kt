package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.MarkMessagesAsSeenMutation
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo.exception.ApolloException
import h0.c.a.d.j0_2.b
import h0.c.a.e.a.k

class MarkMessagesAsSeenInteractor(private val apolloService: ApolloService) {

    suspend fun markAsSeen(chatId: String): ResultWrapper<Unit> {
        // The mutation is awaited before the cache is touched. Its result is reported only after
        // the cached list is updated.
        val seen = apolloService.client.a(MarkMessagesAsSeenMutation(chatId)).await()

        // A cache read failure returns that error, even if the mutation succeeded.
        val data = try {
            k.d(apolloService.client)
                .readQuery(MyChatsQuery(b(15)))
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }

        val edges = data.myChats.edges

        if (edges == null || edges.isEmpty()) {
            return ResultWrapper.Success(Unit)
        }

        // If the chat isn't in the cached list, the cache stays unchanged.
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
            // Writes back with the same query variables as the read, so the same cached entry is
            // replaced.
            k.d(apolloService.client).writeQuery(
                MyChatsQuery(b(15)),
                MyChatsQuery.Data(
                    MyChatsQuery.MyChats(
                        data.myChats.pageInfo,
                        updatedEdges
                    )
                )
            )
        }

        return when (seen) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> seen
        }
    }

}
