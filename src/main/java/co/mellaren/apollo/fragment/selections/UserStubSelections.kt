/*
 * Describes, as Apollo compiled selections, the fields fetched for a user stub. These are its id,
 * names and photo, its follow, block and subscriber flags, its new video count, and an optional
 * subscription plan with its own price fields. The price list is nested inside the user list, and
 * the user list is exposed as root so that other selection sets can embed the same shape.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.SubscriptionPlan
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object UserStubSelections {
  /**
   * Declared before userSelections because object properties are initialized top to bottom; if it
   * came after, it would still be null when the user list is built and its subscription field
   * would get no sub-selections.
   */
  private val priceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("stripePriceId", GraphQLString.type).build(),
    CompiledField.Builder("amount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("priceAmount", GraphQLInt.type.notNull()).build()
  )

  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("username", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type).build(),
    CompiledField.Builder("photo", URL.type).build(),
    CompiledField.Builder("isFollowed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isBlocked", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isSubscriber", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isSubscribed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("newVideoCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("subscription", SubscriptionPlan.type).selections(priceSelections).build()
  )

  val root: List<CompiledSelection> = userSelections
}
