package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.GraphQLString
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * The chat's fields come from the ChatStubSelections fragment, applied beside "__typename" for
 * type "Chat".
 */
internal object CreateChatMutationSelections {
    private val chatSelections: List<r> = listOf(
        l(
            "__typename",
            n.b(GraphQLString.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        m(
            "Chat",
            listOf("Chat"),
            emptyList(),
            ChatStubSelections.root
        )
    )

    /**
     * "createChat" takes "userId" from the variable of the same name.
     */
    val root: List<r> = listOf(
        l(
            "createChat",
            n.b(Chat.type),
            null,
            emptyList(),
            listOf(
                j("userId", t("userId"), false, 4)
            ),
            chatSelections
        )
    )
}
