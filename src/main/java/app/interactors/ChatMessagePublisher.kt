/*
 * Copies an incoming subscription message into the normalized Apollo cache, so watchers of the
 * chat list and of that chat's messages see it. publish first rewrites the cached 15-chat list
 * with this chat moved to the front, then puts the message first in that chat's cached 15-message
 * list. Each read and its write use the same query variables, because the store keys cached data
 * by them. A failed chat-list read stops everything, while a failed chat-list write is only logged
 * and the message step still runs.
 */
package app.interactors

import android.util.Log
import co.mellaren.apollo.chat.ChatMessagesQuery
import co.mellaren.apollo.chat.MessageSubscription
import co.mellaren.apollo.chat.MyChatsQuery
import co.mellaren.apollo.fragment.MessageStub
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatMessage
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException

class ChatMessagePublisher(
    private val handler: ChatMessageHandler,
    private val chat: MessageSubscription.Chat,
    private val messageStub: MessageStub
) {

    suspend fun publish() {

        val data = try {
            handler.apolloService.client.apolloStore.readOperation(MyChatsQuery(Optional.Present(15)))
        } catch (e: ApolloException) {
            Log.e(ChatMessageHandler.TAG, e.message ?: "Unknown error reading my chats")
            // A cache miss or an unreadable chat-list page ends publish before any message work.
            return
        }

        // Remove the chat if it is already cached
        val chatStub = chat.chat.fragments.chatStub

        val edges = data.myChats.edges?.toMutableList() ?: mutableListOf()
        // Removes every edge that already holds this chat id, so the prepend below leaves no
        // duplicate.
        edges.removeIf(ChatIdPredicate(chatStub))

        // Add new chat at the beginning
        val newEdge = MyChatsQuery.Edge(
            node = MyChatsQuery.Node(
                __typename = Chat::class.java.simpleName,
                fragments = MyChatsQuery.Node.Fragments(
                    chatStub = chatStub
                )
            ),
            cursor = null
        )
        // Example: cached [B, A, C] with A incoming becomes [B, C], then [A, B, C]; if A was not
        // cached, the list grows past 15.
        edges.add(0, newEdge)

        val updatedResponse = data.myChats.copy(edges = edges)

        val updatedData = MyChatsQuery.Data(updatedResponse)
        try {
            handler.apolloService.client.apolloStore.writeOperation(
                MyChatsQuery(Optional.Present(15)),
                updatedData
            )
        } catch (e: ApolloException) {
            Log.e(ChatMessageHandler.TAG, e.message ?: "Unknown error publishing chats in cache")
        }

        // Read messages for this chat
        val messagesData = try {
            handler.apolloService.client.apolloStore
                .readOperation(ChatMessagesQuery(chatStub.id, Optional.Absent, Optional.Present(15)))
        } catch (e: ApolloException) {
            // With no cached messages for this chat, publish returns quietly without logging,
            // after the chat list is already updated.
            return
        }

        // Add new message at the beginning
        val messageEdges = messagesData.chat.messages.edges.orEmpty().toMutableList()
        // Nothing is removed here, so publishing the same message twice caches it twice.
        messageEdges.add(
            0,
            ChatMessagesQuery.Edge(
                node = ChatMessagesQuery.Node(
                    __typename = ChatMessage::class.java.simpleName,
                    fragments = ChatMessagesQuery.Node.Fragments(
                        messageStub = messageStub
                    )
                ),
                cursor = null
            )
        )

        // The copies keep the chat's other fields and the messages' page info; only the edge list
        // changes.
        val updatedMessagesResponse = messagesData.chat.copy(
            messages = messagesData.chat.messages.copy(
                edges = messageEdges
            )
        )

        val updatedMessagesData = ChatMessagesQuery.Data(updatedMessagesResponse)
        try {
            handler.apolloService.client.apolloStore.writeOperation(
                ChatMessagesQuery(chatStub.id, Optional.Absent, Optional.Present(15)),
                updatedMessagesData
            )
        } catch (e: ApolloException) {
            Log.e(ChatMessageHandler.TAG, e.message ?: "Unknown error publishing message in cache")
        }
    }
}
