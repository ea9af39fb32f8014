package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Selects "id" and "archivedAt" on the chat, the same two fields the unarchive response adapter
 * reads.
 */
internal object ArchiveChatMutationSelections {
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
            "archivedAt",
            Timestamp.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * "archiveChat" takes a single argument, "chatId", named the same as its variable.
     */
    val root: List<r> = listOf(
        l(
            "archiveChat",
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
