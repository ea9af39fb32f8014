/*
 * Declares the compiled selections for the block-chat mutation. The root "blockChat" field, a
 * non-null Chat, takes "chatId" from the matching variable and selects only the chat's id.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object BlockChatMutationSelections {
    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build()
    )

    /**
     * root reads chatSelections during initialization, so that property has to stay declared
     * first.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("blockChat", Chat.type.notNull()).arguments(listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false)
            )).selections(chatSelections).build()
    )
}
