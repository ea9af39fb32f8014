package co.mellaren.apollo.chat.selections

import co.mellaren.apollo.fragment.selections.ChatStubSelections
import co.mellaren.apollo.fragment.selections.FullPageInfoSelections
import co.mellaren.apollo.type.Chat
import co.mellaren.apollo.type.ChatConnection
import co.mellaren.apollo.type.ChatEdge
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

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
    private val pageInfoSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("PageInfo", listOf("PageInfo"), emptyList(), FullPageInfoSelections.root)
    )

    /**
     * __typename sits beside the type-conditioned fragment so the reply names the concrete type
     * the fragment is matched against.
     */
    private val nodeSelections: List<r> = listOf(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("Chat", listOf("Chat"), emptyList(), ChatStubSelections.root)
    )

    private val edgesSelections: List<r> = listOf(
        l("cursor", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        l("node", Chat.type, null, emptyList(), emptyList(), nodeSelections)
    )

    /**
     * Both nested lists sit above this one since properties initialize top to bottom; reordering
     * would leave pageInfo or edges holding a null selection list.
     */
    private val connectionSelections: List<r> = listOf(
        l("pageInfo", n.b(PageInfo.type), null, emptyList(), emptyList(), pageInfoSelections),
        l("edges", n.a(n.b(ChatEdge.type)), null, emptyList(), emptyList(), edgesSelections)
    )

    /**
     * The strings after and first must match the variables the operation declares; nothing checks
     * them at compile time, and an undeclared variable fails GraphQL validation.
     */
    val root: List<r> = listOf(
        l(
            "myChats", n.b(ChatConnection.type), null, emptyList(),
            listOf(
                j("after", t("after"), false),
                j("first", t("first"), false)
            ),
            connectionSelections
        )
    )
}
