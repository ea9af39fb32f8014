package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatReport
import co.mellaren.apollo.type.UUID
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Compiled selection set of the report chat mutation:
 *
 *   reportChat(chatId: $chatId, reason: $reason) {
 *     chat {
 *       id
 *     }
 *   }
 */
object ReportChatMutationSelections {
    private val idSelections: List<r> = listOf(
        l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Only the chat id comes back, so callers get no other chat state from this mutation.
     */
    private val chatSelections: List<r> = listOf(
        l("chat", n.b(Chat.type), null, emptyList(), emptyList(), idSelections)
    )

    /**
     * Declared last: idSelections and chatSelections must already be initialized when this list is
     * built.
     */
    val root: List<r> = listOf(
        l("reportChat", n.b(ChatReport.type), null, emptyList(),
            listOf(
                j("chatId", t("chatId"), false),
                j("reason", t("reason"), false)
            ),
            chatSelections
        )
    )
}
