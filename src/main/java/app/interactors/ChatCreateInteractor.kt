/*
 * Creates a chat with a user through a GraphQL mutation and unarchives it if the server returns it
 * archived. It then puts the chat at the head of the normalized-cache entry for the first-15
 * MyChats page, so screens reading that cache show it. The cache is read before the unarchive
 * call, and the write reuses that read's page info. The result is the chat id, or the first
 * ResultWrapper.Error met from either mutation or the cache write.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.CreateChatMutation
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.chat.UnarchiveChatMutation
import co.mellaren.apollo.fragment.FullPageInfo
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.PageInfo
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import javax.inject.Inject
import app.apollo.awaitResult

class ChatCreateInteractor
@Inject
constructor(private val apolloService: ApolloService) {


    // Returns the new chat's id. A missing cached list still counts as success, and the chat is
    // then simply not added to the cache.
    suspend fun createChat(userId: String): ResultWrapper<String> {
        val result =
            apolloService.client.mutation(CreateChatMutation(userId)).awaitResult()


        return when (result) {
            is ResultWrapper.Success -> {

                // Throws ApolloException when the cache holds no MyChats page for first = 15. Then
                // there is no cached list to update, and only the cache write is skipped.
                val myChatsData = try {
                    apolloService.client.apolloStore.readOperation(
                        MyChatsQuery(first = Optional.Present(15))
                    )
                } catch (e: ApolloException) {
                    null
                }


                // Declared var so it can be swapped for the unarchived copy below, which keeps the
                // node written to the cache at archivedAt null.
                var newChat = result.data.createChat.fragments.chatStub

                if (newChat.archivedAt != null) {
                    val unArchivedResult =
                        apolloService.client.mutation(UnarchiveChatMutation(newChat.id)).awaitResult()
                    // On an unarchive error the chat already exists on the server, but it is
                    // neither returned nor added to the cache.
                    if (unArchivedResult is ResultWrapper.Error) {
                        return unArchivedResult
                    }
                    // Only the local copy changes; the unarchive mutation's own response data is
                    // not used.
                    newChat = newChat.copy(archivedAt = null)
                }

                if (myChatsData == null) {
                    return ResultWrapper.Success(newChat.id as String)
                }

                // The simple name of the Chat class is passed as the node's type name.
                val node = MyChatsQuery.Node(
                    Chat::class.java.simpleName,
                    MyChatsQuery.Node.Fragments(newChat)
                )
                val edge = MyChatsQuery.Edge(null, node)

                // Null edges are treated as an empty list, so the new chat becomes the only entry.
                val mutableList = (myChatsData.myChats.edges?.toMutableList() ?: mutableListOf())

                // Only put the new chat on top if the cached list doesn't hold it yet
                val doesNotContainNewChat =
                    mutableList.none { it.node?.fragments?.chatStub?.id == (edge.node?.fragments?.chatStub?.id ?: false) }

                // Example: a cached list [A, B] with new chat C becomes [C, A, B]. If C is already
                // listed, the order stays as it was.
                if (doesNotContainNewChat) {
                    mutableList.add(
                        0, edge
                    )
                }

                // The page info of the cached entry is kept as it was.
                val myChatsQueryData =
                    MyChatsQuery.Data(
                        MyChatsQuery.MyChats(
                            myChatsData.myChats.pageInfo,
                            edges = mutableList
                        )
                    )

                // A failed write turns into an Error even though the chat was created on the
                // server.
                try {
                    apolloService.client.apolloStore.writeOperation(
                        MyChatsQuery(first = Optional.Present(15)),
                        myChatsQueryData,
                    )

                    ResultWrapper.Success(newChat.id as String)
                } catch (e: ApolloException) {
                    ResultWrapper.Error(e)
                }
            }
            is ResultWrapper.Error -> result
        }
    }
}
