/*
 * Describes the response shape of the single-user query for the Apollo runtime: one `user` field
 * looked up by the `userId` variable, with profile fields, an optional subscription plan and an
 * optional huddle. The lists are built bottom-up, and each parent attaches its child list through
 * `selections(...)`, so `root` is the single entry point to the whole tree.
 */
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

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets for the single-user query, keyed by the `userId` variable. */
object UserQuerySelections {
  /**
   * Fields read inside `subscription`; `stripePriceId` is the only one without `notNull()`, so it
   * may come back null while the other four must be present.
   */
  private val subscriptionPlanSelections: List<CompiledSelection> = listOf(CompiledField.Builder("description", GraphQLString.type.notNull()).build(), CompiledField.Builder("id", UUID.type.notNull()).build(), CompiledField.Builder("stripePriceId", GraphQLString.type).build(), CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("priceAmount", GraphQLInt.type.notNull()).build())

  /**
   * `__typename` is requested next to the fragment so the runtime can check the returned type
   * against the possible types `["Huddle"]` before applying the shared `HuddleInfoSelections.root`
   * fields.
   */
  private val huddleSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("Huddle", listOf("Huddle")).selections(HuddleInfoSelections.root).build())

  /**
   * `photo`, `bio` and `displayName` are nullable, as are `subscription` and `huddle`. These two
   * object fields carry the child lists above, which must stay declared above: Kotlin runs object
   * initializers top to bottom, so a list declared later would still be null here.
   */
  private val userDetailSelections: List<CompiledSelection> = listOf(CompiledField.Builder("id", UUID.type.notNull()).build(), CompiledField.Builder("username", GraphQLString.type.notNull()).build(), CompiledField.Builder("photo", URL.type).build(),
      CompiledField.Builder("bio", GraphQLString.type).build(), CompiledField.Builder("displayName", GraphQLString.type).build(), CompiledField.Builder("videoCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("followerCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("followedCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("isFollowed", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isFollower", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isBlocked", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isVerified", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("isSubscribed", GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("backgroundGradient", BackgroundGradient.type.notNull()).build(), CompiledField.Builder("newVideoCount", GraphQLInt.type.notNull()).build(), CompiledField.Builder("subscription", SubscriptionPlan.type).selections(subscriptionPlanSelections).build(),
      CompiledField.Builder("huddle", Huddle.type).selections(huddleSelections).build())

  /**
   * The only top-level field; its `id` argument is bound to the `userId` operation variable rather
   * than a literal, so each request supplies the user to load.
   */
  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("user", User.type.notNull()).arguments(listOf(CompiledArgument("id", CompiledVariable("userId")))).selections(userDetailSelections).build())

  val root: List<CompiledSelection> = rootSelections
}
