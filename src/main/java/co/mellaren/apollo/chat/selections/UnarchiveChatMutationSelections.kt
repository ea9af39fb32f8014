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
 * Compiled selection set of the unarchive chat mutation:
 *
 *   unarchiveChat(chatId: $chatId) {
 *     id
 *     archivedAt
 *   }
 */
object UnarchiveChatMutationSelections {
    /**
     * Only id and archivedAt come back; any other chat field needs a separate read after
     * unarchiving.
     */
    private val idAndArchivedAtSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
        l("archivedAt", Timestamp.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Built from idAndArchivedAtSelections, so that list must stay declared above it.
     */
    val root: List<r> = listOf(
        l("unarchiveChat", n.b(Chat.type), null, emptyList(),
            listOf(j("chatId", t("chatId"), false)),
            idAndArchivedAtSelections
        )
    )
}
