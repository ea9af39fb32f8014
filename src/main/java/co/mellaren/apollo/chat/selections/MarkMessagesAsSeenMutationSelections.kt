package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.UUID
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

internal object MarkMessagesAsSeenMutationSelections {
    /**
     * Only the chat "id" is selected in the result.
     */
    private val idSelections: List<r> = listOf(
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
     * The argument "chatId" reads the variable "markMessagesAsSeenChatId", not "chatId", so the
     * operation has to supply that name.
     */
    val root: List<r> = listOf(
        l(
            "markMessagesAsSeen",
            n.b(Chat.type),
            null,
            emptyList(),
            listOf(
                j("chatId", t("markMessagesAsSeenChatId"), false, 4)
            ),
            idSelections
        )
    )
}
