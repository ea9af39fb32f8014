/*
 * Builds the compiled selection tree for the chat-messages query, from innermost to outermost:
 * page-info and message fragments, edges, the message connection, the chat and the root. The root
 * fetches "chat" by its "id" argument, filled from the "chatId" variable. Inside it, one page of
 * "messages" is limited by the "after" and "first" variables. Each list is declared before the
 * list that uses it, because object properties initialize in order.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.fragment.selections.MessageStubSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.ChatMessageConnection
import co.mellaren.apollo.type.ChatMessageEdge
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object ChatMessagesQuerySelections {
    private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(FullPageInfoSelections.root).build()
    )

    private val chatMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ChatMessage", listOf("ChatMessage")).selections(MessageStubSelections.root).build()
    )

    private val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type).build(),
        CompiledField.Builder("node", ChatMessage.type).selections(chatMessageSelections).build()
    )

    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", ChatMessageEdge.type.notNull().list()).selections(edgeSelections).build()
    )

    private val chatSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull()).build(),
        CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
        CompiledField.Builder("messages", ChatMessageConnection.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after"), false),
                CompiledArgument("first", CompiledVariable("first"), false)
            )).selections(connectionSelections).build()
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("chat", Chat.type.notNull()).arguments(listOf(
                CompiledArgument("id", CompiledVariable("chatId"), false)
            )).selections(chatSelections).build()
    )
}
