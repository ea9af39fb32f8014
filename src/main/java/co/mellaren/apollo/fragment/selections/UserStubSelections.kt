package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.SubscriptionPlan
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r

object UserStubSelections {
  /**
   * Declared before userSelections because object properties initialize top to bottom, and
   * userSelections reads this list as the "subscription" sub-selection.
   */
  private val priceSelections: List<r> = listOf(
    l("description", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
    l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
    l("stripePriceId", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
    l("amount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()),
    l("priceAmount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList())
  )

  private val userSelections: List<r> = listOf(
    l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
    l("username", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
    l("displayName", GraphQLString.type, null, emptyList(), emptyList(), emptyList()),
    l("photo", URL.type, null, emptyList(), emptyList(), emptyList()),
    l("isFollowed", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("isBlocked", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("isSubscriber", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("isSubscribed", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("newVideoCount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()),
    l("subscription", SubscriptionPlan.type, null, emptyList(), emptyList(), priceSelections)
  )

  /**
   * Exposed as the user field list; VideoCommentStubSelections reuses it for creators and
   * mentions, so edits here change those too.
   */
  val root: List<r> = userSelections
}
