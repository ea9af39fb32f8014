package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.ChatMessageConnection
import co.mellaren.apollo.type.ChatMessageEdge
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Selects one chat by id, together with one page of its messages.
 */
internal object ChatMessagesQuerySelections {
    /**
     * "__typename" comes before the fragment entry, and the fragment's fields sit in the same
     * object beside it.
     */
    private val pageInfoSelections: List<r> = listOf(
        l(
            "__typename",
            n.b(GraphQLString.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        m(
            "PageInfo",
            listOf("PageInfo"),
            emptyList(),
            FullPageInfoSelections.root
        )
    )

    /**
     * The same layout as the page info: "__typename" first, then the message fragment for type
     * "ChatMessage".
     */
    private val chatMessageSelections: List<r> = listOf(
        l(
            "__typename",
            n.b(GraphQLString.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        m(
            "ChatMessage",
            listOf("ChatMessage"),
            emptyList(),
            MessageStubSelections.root
        )
    )

    private val edgeSelections: List<r> = listOf(
        l(
            "cursor",
            GraphQLString.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l(
            "node",
            ChatMessage.type,
            null,
            emptyList(),
            emptyList(),
            chatMessageSelections
        )
    )

    private val connectionSelections: List<r> = listOf(
        l(
            "pageInfo",
            n.b(PageInfo.type),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections
        ),
        l(
            "edges",
            n.a(n.b(ChatMessageEdge.type)),
            null,
            emptyList(),
            emptyList(),
            edgeSelections
        )
    )

    /**
     * "messages" is paged with "after" and "first", and each comes from a variable of the same
     * name.
     */
    private val chatSelections: List<r> = listOf(
        l(
            "id",
            n.b(UUID.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l(
            "createdAt",
            n.b(Timestamp.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l(
            "messages",
            n.b(ChatMessageConnection.type),
            null,
            emptyList(),
            listOf(
                j("after", t("after"), false, 4),
                j("first", t("first"), false, 4)
            ),
            connectionSelections
        )
    )

    /**
     * The field argument is called "id", but its value comes from the variable "chatId", so the
     * two names must not be swapped.
     */
    val root: List<r> = listOf(
        l(
            "chat",
            n.b(Chat.type),
            null,
            emptyList(),
            listOf(
                j("id", t("chatId"), false, 4)
            ),
            chatSelections
        )
    )
}
