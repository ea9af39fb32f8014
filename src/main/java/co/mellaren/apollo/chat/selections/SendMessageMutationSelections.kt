/*
 * Lists the fields returned when a message is sent: the non-null ChatMessage result's type name
 * plus the shared MessageStub fields. The inner list is built first and attached under
 * sendMessage, which binds the chatId and message variables.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the send message mutation:
 *
 *   sendMessage(chatId: $chatId, message: $message) {
 *     __typename
 *     ... on ChatMessage (MessageStub selections)
 *   }
 */
object SendMessageMutationSelections {
    /**
     * The __typename field comes with the fragment so the ChatMessage type condition can be
     * matched. Editing MessageStubSelections changes what this mutation returns.
     */
    private val chatMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ChatMessage", listOf("ChatMessage")).selections(MessageStubSelections.root).build()
    )

    /**
     * Both arguments refer to operation variables rather than fixed values.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("sendMessage", ChatMessage.type.notNull()).arguments(listOf(
                CompiledArgument("chatId", CompiledVariable("chatId"), false),
                CompiledArgument("message", CompiledVariable("message"), false)
            )).selections(chatMessageSelections).build()
    )
}
