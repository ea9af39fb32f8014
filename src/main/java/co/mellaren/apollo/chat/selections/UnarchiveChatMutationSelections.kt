/*
 * Lists what the unarchive chat mutation returns: the chat's id and archivedAt, under a root field
 * bound to the chatId variable.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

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
     * archivedAt has no notNull, so it may be null in the response, while id is required.
     */
    private val idAndArchivedAtSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("archivedAt", Timestamp.type).build()
    )

    /**
     * This takes only one argument. The result fields sit directly on Chat, with no fragment or
     * __typename.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("unarchiveChat", Chat.type.notNull()).arguments(listOf(CompiledArgument("chatId", CompiledVariable("chatId"), false))).selections(idAndArchivedAtSelections).build()
    )
}
