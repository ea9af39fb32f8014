package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.UUID
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Only the chat "id" is selected, so nothing else about the chat comes back.
 */
internal object BlockChatMutationSelections {
    private val chatSelections: List<r> = listOf(
        l(
            "id",
            n.b(UUID.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The argument "chatId" takes the variable of the same name.
     */
    val root: List<r> = listOf(
        l(
            "blockChat",
            n.b(Chat.type),
            null,
            emptyList(),
            listOf(
                j("chatId", t("chatId"), false, 4)
            ),
            chatSelections
        )
    )
}
