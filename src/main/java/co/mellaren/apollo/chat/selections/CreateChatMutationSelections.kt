/*
 * Declares the compiled selections for the create-chat mutation. The root "createChat" field
 * returns a non-null Chat and takes "userId" from the variable of the same name. It selects
 * __typename plus a fragment on the "Chat" type condition whose fields come from
 * ChatStubSelections.root.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object CreateChatMutationSelections {
    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Chat", listOf("Chat")).selections(ChatStubSelections.root).build()
    )

    /**
     * root reads chatSelections while initializing, so the private list has to stay declared above
     * it.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("createChat", Chat.type.notNull()).arguments(listOf(
                CompiledArgument("userId", CompiledVariable("userId"), false)
            )).selections(chatSelections).build()
    )
}
