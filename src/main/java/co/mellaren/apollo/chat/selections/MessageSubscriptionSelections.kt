/*
 * Describes, as a fixed tree, which fields the message subscription reads. Its root field has type
 * ChatMessage and carries its own type name, the MessageStub fields and a nested chat with its
 * ChatStub fields. The lists are built from the innermost level outward, and each one is passed
 * into the next.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the message subscription:
 *
 *   chat {
 *     __typename
 *     chat {
 *       __typename
 *       ... on Chat (ChatStub selections)
 *     }
 *     ... on ChatMessage (MessageStub selections)
 *   }
 */
object MessageSubscriptionSelections {
    /**
     * Innermost level, used by the nested chat field. It is declared first because object
     * properties initialize from top to bottom, so chatMessageSelections can only read it once it
     * exists.
     */
    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Chat", listOf("Chat")).selections(ChatStubSelections.root).build()
    )

    /**
     * The __typename field lets the ChatMessage fragment's type condition be checked against the
     * returned object. The chat field is declared non-null.
     */
    private val chatMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("chat", Chat.type.notNull()).selections(chatSelections).build(),
        CompiledFragment.Builder("ChatMessage", listOf("ChatMessage")).selections(MessageStubSelections.root).build()
    )

    /**
     * Top-level selection. The subscription field takes no arguments, so no CompiledArgument is
     * attached here.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("chat", ChatMessage.type.notNull()).selections(chatMessageSelections).build()
    )
}
