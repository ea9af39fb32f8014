package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.GraphQLString
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Compiled selection set of the send message mutation:
 *
 *   sendMessage(chatId: $chatId, message: $message) {
 *     __typename
 *     ... on ChatMessage (MessageStub selections)
 *   }
 */
object SendMessageMutationSelections {
    /**
     * Must precede root, which captures this list when it is initialized; placed after it,
     * sendMessage would see null.
     */
    private val chatMessageSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("ChatMessage", listOf("ChatMessage"), emptyList(), MessageStubSelections.root)
    )

    /**
     * chatId and message are passed by name and must match the operation's declared variables, or
     * the server rejects the request.
     */
    val root: List<r> = listOf(
        l("sendMessage", n.b(ChatMessage.type), null, emptyList(),
            listOf(
                j("chatId", t("chatId"), false),
                j("message", t("message"), false)
            ),
            chatMessageSelections
        )
    )
}
