/*
 * Builds the fixed field tree for the paged chat list query, from the page info and edge leaves up
 * to the myChats root, which carries the after and first variables. Each private list is read only
 * by a list declared after it, so the declaration order follows the nesting from inside out. The
 * PageInfo and Chat contents come from shared fragment selections, so changing those fragments
 * also changes what this query returns.
 */
package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatConnection
import co.mellaren.apollo.type.ChatEdge
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the chats query:
 *
 *   myChats(after: $after, first: $first) {
 *     pageInfo {
 *       __typename
 *       ... on PageInfo (FullPageInfo selections)
 *     }
 *     edges {
 *       cursor
 *       node {
 *         __typename
 *         ... on Chat (ChatStub selections)
 *       }
 *     }
 *   }
 */
object MyChatsQuerySelections {
    /**
     * The type name sits beside the fragment so the PageInfo condition can be checked against the
     * object actually returned.
     */
    private val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(FullPageInfoSelections.root).build()
    )

    /**
     * This has the same shape as the other chat levels in this package: a type name followed by
     * the shared ChatStub fragment.
     */
    private val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Chat", listOf("Chat")).selections(ChatStubSelections.root).build()
    )

    /**
     * Neither cursor nor node has notNull, so either one may be null within an edge.
     */
    private val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type).build(),
        CompiledField.Builder("node", Chat.type).selections(nodeSelections).build()
    )

    /**
     * The edges type is built with notNull and then list. This gives a list of non-null ChatEdge
     * items, while the list itself may be null. Calling list before notNull would instead make the
     * list required and its items nullable.
     */
    private val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", ChatEdge.type.notNull().list()).selections(edgesSelections).build()
    )

    /**
     * Both arguments are variable references filled from the operation's $after and $first values
     * when it runs, not constants.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("myChats", ChatConnection.type.notNull()).arguments(listOf(
                CompiledArgument("after", CompiledVariable("after"), false),
                CompiledArgument("first", CompiledVariable("first"), false)
            )).selections(connectionSelections).build()
    )
}
