package co.mellaren.apollo.users.selections

import co.mellaren.apollo.fragment.selections.HuddleInfoSelections
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Huddle
import co.mellaren.apollo.type.SubscriptionPlan
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/** Compiled selection sets for the single-user query, keyed by the `userId` variable. */
object UserQuerySelections {
  /**
   * Declared before userDetailSelections, which nests it under subscription. Object properties
   * initialize top to bottom, so moving this list below its user would leave that field holding
   * null.
   */
  private val subscriptionPlanSelections: List<r> = listOf(l("description",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), l("id", n.b(UUID.type),
      null, emptyList(), emptyList(), emptyList()), l("stripePriceId", GraphQLString.type, null,
      emptyList(), emptyList(), emptyList()), l("amount", n.b(GraphQLInt.type), null, emptyList(),
      emptyList(), emptyList()), l("priceAmount", n.b(GraphQLInt.type), null, emptyList(),
      emptyList(), emptyList()))

  /**
   * The __typename entry comes first, then the Huddle branch reuses HuddleInfoSelections, so edits
   * to that fragment's fields change what this query selects.
   */
  private val huddleSelections: List<r> = listOf(l("__typename",
      n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()), m("Huddle", listOf("Huddle"),
      emptyList(), HuddleInfoSelections.getRoot()))

  private val userDetailSelections: List<r> = listOf(l("id", n.b(UUID.type), null,
      emptyList(), emptyList(), emptyList()), l("username", n.b(GraphQLString.type), null, emptyList(),
      emptyList(), emptyList()), l("photo", URL.type, null, emptyList(), emptyList(), emptyList()),
      l("bio", GraphQLString.type, null, emptyList(), emptyList(), emptyList()), l("displayName",
      GraphQLString.type, null, emptyList(), emptyList(), emptyList()), l("videoCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()), l("followerCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()), l("followedCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()), l("isFollowed",
      n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()), l("isFollower",
      n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()), l("isBlocked",
      n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()), l("isVerified",
      n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()), l("isSubscribed",
      n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()), l("backgroundGradient",
      n.b(BackgroundGradient.type), null, emptyList(), emptyList(), emptyList()), l("newVideoCount",
      n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()), l("subscription",
      SubscriptionPlan.type, null, emptyList(), emptyList(), subscriptionPlanSelections),
      l("huddle", Huddle.type, null, emptyList(), emptyList(), huddleSelections))

  /**
   * The id argument is paired with the name userId, the key named in this object's doc. Rename
   * both together.
   */
  private val rootSelections: List<r> = listOf(l("user", n.b(User.type), null, emptyList(),
      listOf(j("id", t("userId"))), userDetailSelections))

  fun getRoot(): List<r> = rootSelections
}
