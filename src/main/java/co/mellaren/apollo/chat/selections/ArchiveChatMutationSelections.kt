/*
 * Declares, as Apollo compiled selections, what the archive-chat mutation requests. The non-null
 * root field "archiveChat" takes its "chatId" argument from the operation variable of the same
 * name. It selects the chat's non-null id and its nullable archivedAt.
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

internal object ArchiveChatMutationSelections {
    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("archivedAt", Timestamp.type).build()
    )

    /**
     * chatSelections must stay declared above root, because object properties initialize top to
     * bottom and root reads it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("archiveChat", Chat.type.notNull()).arguments(listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false)
            )).selections(chatSelections).build()
    )
}
