package co.mellaren.apollo.followers.selections

import co.mellaren.apollo.fragment.selections.UserStubSelections
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.PageInfo
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserConnection
import co.mellaren.apollo.type.UserEdge
import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * Same fields, arguments and nesting as FollowersQuerySelections except the root field is
 * "followed", so edits to the nested lists belong in both.
 */
object FollowedQuerySelections {
    private val pageInfoSelections = listOf<r>(
        l("hasNextPage", GraphQLBoolean.type, null, emptyList(), emptyList(), emptyList()),
        l("endCursor", GraphQLString.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Node fields come from UserStubSelections.root, the same list FollowersQuerySelections uses.
     */
    private val userSelections = listOf<r>(
        l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
        m("User", listOf("User"), emptyList(), UserStubSelections.root)
    )

    private val edgeSelections = listOf<r>(
        l("cursor", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
        l("node", User.type, null, emptyList(), emptyList(), userSelections)
    )

    /**
     * Kept after the lists it nests and before root, because object properties initialize in text
     * order and a later one would still be null here.
     */
    private val connectionSelections = listOf<r>(
        l("pageInfo", n.b(PageInfo.type), null, emptyList(), emptyList(), pageInfoSelections),
        l("edges", n.a(n.b(UserEdge.type)), null, emptyList(), emptyList(), edgeSelections)
    )

    val root = listOf<r>(
        l(
            "followed",
            n.b(UserConnection.type),
            null,
            emptyList(),
            listOf(
                j("after", t("after"), false, 4),
                j("first", t("first"), false, 4),
                j("search", t("search"), false, 4),
                j("userId", t("userId"), false, 4)
            ),
            connectionSelections
        )
    )
}
