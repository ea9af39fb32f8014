/*
 * Declares the compiled selections for the mark-messages-as-seen mutation: a non-null Chat from
 * "markMessagesAsSeen", with only its id selected.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object MarkMessagesAsSeenMutationSelections {
    private val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("markMessagesAsSeen", Chat.type.notNull()).arguments(listOf(
                CompiledArgument("chatId", CompiledVariable("markMessagesAsSeenChatId"), false)
            )).selections(idSelections).build()
    )
}
