package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.GraphQLString
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r

/**
 * Compiled selection set of the message subscription:
 *
 *   chat {
 *     __typename
 *     chat {
 *       __typename
 *       ... on Chat (ChatStub selections)
 *     }
 *     ... on ChatMessage (MessageStub selections)
 *   }
 */
object MessageSubscriptionSelections {
    /**
     * Declared before chatMessageSelections because object properties initialize in textual order;
     * moved below it, the nested chat field would be built with a null list.
     */
    private val chatSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Chat", listOf("Chat"), emptyList(), ChatStubSelections.root)
    )

    /**
     * Puts chatSelections under the chat field, so each event returns both the message stub and
     * the stub of the chat it belongs to.
     */
    private val chatMessageSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        l("chat", n.b(Chat.type), null, emptyList(), emptyList(), chatSelections),
        m("ChatMessage", listOf("ChatMessage"), emptyList(), MessageStubSelections.root)
    )

    /**
     * Must stay last: it nests the two private lists above, which have to be initialized first.
     */
    val root: List<r> = listOf(
        l("chat", n.b(ChatMessage.type), null, emptyList(), emptyList(), chatMessageSelections)
    )
}
