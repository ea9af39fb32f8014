/*
 * Lists the fields read back after a chat is reported: only the reported chat's non-null id,
 * reached through the ChatReport result. The id list nests inside the chat list, and that list
 * nests inside root, which also binds the chatId and reason variables.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatReport
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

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
    /**
     * Declared first, since chatSelections reads it while the object initializes.
     */
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build()
    )

    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("chat", Chat.type.notNull()).selections(idSelections).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("reportChat", ChatReport.type.notNull()).arguments(listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false),
                CompiledArgument("reason", CompiledVariable("reason"), false)
            )).selections(chatSelections).build()
    )
}
