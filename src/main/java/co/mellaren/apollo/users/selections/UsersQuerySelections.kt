package co.mellaren.apollo.users.selections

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

/** Compiled selection sets for the paginated user search query. */
object UsersQuerySelections {
  /**
   * Same __typename-plus-fragment shape as huddle in UserQuerySelections, reusing
   * UserStubSelections.
   */
  private val userFragmentSelections: List<r> = listOf(l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), m("User", listOf("User"),
      emptyList(), UserStubSelections.getRoot()))

  private val edgeSelections: List<r> = listOf(l("cursor", GraphQLString.type, null, emptyList(),
      emptyList(), emptyList()), l("node", User.type, null, emptyList(), emptyList(),
      userFragmentSelections))

  /**
   * Under the usual connection pattern, endCursor and hasNextPage drive the next request's after
   * argument.
   */
  private val pageInfoSelections: List<r> = listOf(l("endCursor", GraphQLString.type, null,
      emptyList(), emptyList(), emptyList()), l("hasNextPage", GraphQLBoolean.type, null, emptyList(),
      emptyList(), emptyList()))

  private val connectionSelections: List<r> = listOf(l("edges", n.a(n.b(UserEdge.type)), null, emptyList(),
      emptyList(), edgeSelections), l("pageInfo", n.b(PageInfo.type), null, emptyList(),
      emptyList(), pageInfoSelections))

  /**
   * Listed last because it nests connectionSelections, which nests the edge and page lists.
   * Reordering these properties would leave null lists at initialization.
   */
  private val rootSelections: List<r> = listOf(l("users", n.b(UserConnection.type), null, emptyList(),
      listOf(j("after", t("after")),
          j("first", t("first")),
          j("search", t("search"))), connectionSelections))

  fun getRoot(): List<r> = rootSelections
}
