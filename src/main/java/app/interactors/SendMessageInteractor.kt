package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.chat.SendMessageMutation
import co.mellaren.apollo.fragment.ChatStub
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.performOperation
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.readQuery
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.writeQuery
import co.mellaren.core.models.ResultWrapper

class SendMessageInteractor internal constructor(
    private val apolloService: ApolloService
) {

    /**
     * Sends the message, then prepends it to the cached chat messages and moves the chat to the
     * front of the cached chat list. An Error returned after the mutation succeeded means only the
     * cache update failed.
     */
    suspend fun send(
        chatId: String,
        message: String
    ): ResultWrapper<Unit> {
        val mutation = SendMessageMutation(
            chatId = chatId,
            text = message
        )
        val result = apolloService.client.a(mutation).performOperation()
        val data = when (result) {
            is ResultWrapper.Success -> result.data
            is ResultWrapper.Error -> return result
        }

        // Update chatMessages query to include message
        val messagesData = try {
            // Must use the same chatId and first value as the write below so both refer to the
            // same cached query.
            h0.c.a.e.a.k.d(apolloService.client).readQuery(
                ChatMessagesQuery(
                    chatId = chatId,
                    first = h0.c.a.d.j0_2.b(15)
                )
            )
        } catch (e: h0.c.a.f.b) {
            return ResultWrapper.Error(e)
        }
        val sentMessage = data.sendMessage.fragments.messageStub
        val cacheMessages = messagesData.chat.messages.edges.orEmpty().toMutableList()
        val messageNode = ChatMessagesQuery.Node(
            __typename = ChatMessage::class.java.simpleName,
            fragments = ChatMessagesQuery.Node.Fragments(sentMessage)
        )
        val edge = ChatMessagesQuery.Edge(node = messageNode, cursor = null)
        // Index 0 puts the sent message first; it has no cursor.
        cacheMessages.add(0, edge)
        val edges = messagesData.chat.messages.copy(edges = cacheMessages)
        val chatMessagesData = ChatMessagesQuery.Data(
            messagesData.chat.copy(messages = edges)
        )
        try {
            h0.c.a.e.a.k.d(apolloService.client).writeQuery(
                ChatMessagesQuery(
                    chatId = chatId,
                    first = h0.c.a.d.j0_2.b(15)
                ),
                chatMessagesData
            )
        } catch (e: h0.c.a.f.b) {
            return ResultWrapper.Error(e)
        }

        // Update myChats query to include message
        val myChatsData = try {
            // Same argument as the write below, for the same reason.
            h0.c.a.e.a.k.d(apolloService.client).readQuery(
                MyChatsQuery(h0.c.a.d.j0_2.b(15))
            )
        } catch (e: h0.c.a.f.b) {
            return ResultWrapper.Error(e)
        }
        val myChatsCache = myChatsData.myChats.edges
        val chatFromCache = myChatsCache
            .orEmpty()
            .find { it.node?.fragments?.chatStub?.id == chatId }
            ?.node
            ?: return ResultWrapper.Error(IllegalStateException("Chat not in cache"))
        // Rebuilt from the whole updated message list, new message included; edges with a null
        // node are dropped, and null edges give null messages.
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
                removeIf { it.node == messagesChatNode }
                // The updated chat is placed first in the cached list.
                add(0, MyChatsQuery.Edge(node = messagesChatNode, cursor = null))
            }
        val messagesMyChatsData = MyChatsQuery.Data(
            myChats = myChatsData.myChats.copy(edges = messagesMyChatsCache)
        )
        try {
            h0.c.a.e.a.k.d(apolloService.client).writeQuery(
                MyChatsQuery(h0.c.a.d.j0_2.b(15)),
                messagesMyChatsData
            )
        } catch (e: h0.c.a.f.b) {
            return ResultWrapper.Error(e)
        }

        return ResultWrapper.Success(Unit)
    }

}
