/*
 * Sends a chat message, then patches the normalized Apollo cache so the chat's message list and
 * the chat list both show it without a refetch. After the mutation succeeds, it reads the cached
 * ChatMessagesQuery page, prepends the sent message and writes the page back. It then rebuilds the
 * matching chat entry in MyChatsQuery from that updated list and moves the entry to the top. Each
 * cache step returns an error on ApolloException, so a late failure leaves the message sent on the
 * server while the cache is only partly updated.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.chat.SendMessageMutation
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.type.ChatMessage
import app.apollo.performOperation
import app.apollo.readQuery
import app.apollo.writeQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException

class SendMessageInteractor internal constructor(
    private val apolloService: ApolloService
) {

    suspend fun send(
        chatId: String,
        message: String
    ): ResultWrapper<Unit> {
        val mutation = SendMessageMutation(
            chatId = chatId,
            message = message
        )
        val result = apolloService.client.mutation(mutation).performOperation()
        // On mutation failure the error is returned before any cache work, so the cache is not
        // touched for unsent messages.
        val data = when (result) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> return result
        }

        // Update chatMessages query to include message
        val messagesData = try {
            // The store keys cached fields by their arguments, so the read and the write below
            // both use first = 15 to address the same entry.
            apolloService.client.apolloStore.readQuery(
                ChatMessagesQuery(
                    chatId = chatId,
                    first = Optional.Present(15)
                )
            )
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }
        val sentMessage = data.sendMessage.fragments.messageStub
        val cacheMessages = messagesData.chat.messages.edges.orEmpty().toMutableList()
        val messageNode = ChatMessagesQuery.Node(
            __typename = ChatMessage::class.java.simpleName,
            fragments = ChatMessagesQuery.Node.Fragments(sentMessage)
        )
        val edge = ChatMessagesQuery.Edge(node = messageNode, cursor = null)
        // Index 0 puts the sent message before every cached edge; 15 cached edges become 16
        // written ones.
        cacheMessages.add(0, edge)
        val edges = messagesData.chat.messages.copy(edges = cacheMessages)
        val chatMessagesData = ChatMessagesQuery.Data(
            messagesData.chat.copy(messages = edges)
        )
        try {
            apolloService.client.apolloStore.writeQuery(
                ChatMessagesQuery(
                    chatId = chatId,
                    first = Optional.Present(15)
                ),
                chatMessagesData
            )
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }

        // Update myChats query to include message
        val myChatsData = try {
            apolloService.client.apolloStore.readQuery(
                MyChatsQuery(Optional.Present(15))
            )
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }
        val myChatsCache = myChatsData.myChats.edges
        // The chat is matched by its chatStub id. If the chat is missing from the cached list, an
        // error is returned even though the message was sent and the messages cache was already
        // written.
        val chatFromCache = myChatsCache
            .orEmpty()
            .find { it.node?.fragments?.chatStub?.id == chatId }
            ?.node
            ?: return ResultWrapper.Error(IllegalStateException("Chat not in cache"))
        // The chat stub's messages are rebuilt from the whole updated message list, skipping edges
        // whose node is null.
        val sentMessages = chatMessagesData.chat.messages.edges
            ?.mapNotNull { chatMessageEdge ->
                if (chatMessageEdge.node == null) {
                    null
                } else {
                    ChatStub.Edge1(
                        node = ChatStub.Node1(
                            __typename = ChatMessage::class.java.simpleName,
                            fragments = ChatStub.Node1.Fragments(chatMessageEdge.node!!.fragments.messageStub)
                        )
                    )
                }
            }
        val messages = ChatStub.Messages(sentMessages)
        val messagesChatNode = chatFromCache.copy(
            fragments = chatFromCache.fragments.copy(
                chatStub = chatFromCache.fragments.chatStub.copy(messages = messages)
            )
        )
        val messagesMyChatsCache = myChatsCache
            .orEmpty()
            .toMutableList()
            .apply {
                // Removing the old entry before prepending keeps the chat listed once and moves it
                // to the top. For example, a chat at index 3 ends up at index 0.
                removeIf { it.node?.fragments?.chatStub?.id == chatId }
                add(0, MyChatsQuery.Edge(node = messagesChatNode, cursor = null))
            }
        val messagesMyChatsData = MyChatsQuery.Data(
            myChats = myChatsData.myChats.copy(edges = messagesMyChatsCache)
        )
        try {
            apolloService.client.apolloStore.writeQuery(
                MyChatsQuery(Optional.Present(15)),
                messagesMyChatsData
            )
        } catch (e: ApolloException) {
            return ResultWrapper.Error(e)
        }

        return ResultWrapper.Success(Unit)
    }

}
