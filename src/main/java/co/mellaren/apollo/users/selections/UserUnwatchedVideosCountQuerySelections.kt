package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/** Compiled selection sets for fetching a user's count of unwatched videos. */
object UserUnwatchedVideosCountQuerySelections {
  /**
   * Only id and newVideoCount are selected, a subset of the user fields in UserQuerySelections.
   */
  private val unwatchedCountSelections: List<r> = listOf(l("id",
      n.b(UUID.type), null, emptyList(), emptyList(), emptyList()), l("newVideoCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()))

  /**
   * Must stay below unwatchedCountSelections so that list is built first.
   */
  private val rootSelections: List<r> = listOf(l("user", n.b(User.type), null, emptyList(),
      listOf(j("id", t("userId"))), unwatchedCountSelections))

  fun getRoot(): List<r> = rootSelections
}
