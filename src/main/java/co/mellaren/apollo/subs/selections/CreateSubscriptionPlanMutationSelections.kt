/*
 * Describes, as a tree of CompiledField objects, what the createSubscriptionPlan mutation selects.
 * The root field takes amount and description from variables of the same names. It returns a
 * response whose subscription field carries five plan fields. The lists are built leaf first and
 * each is passed into its parent's selections, so root exposes the whole tree.
 */
package co.mellaren.apollo.subs.selections

import co.mellaren.apollo.type.CreateSubscriptionPlanResponse
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.SubscriptionPlan
import co.mellaren.apollo.type.UUID

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateSubscriptionPlanMutationSelections {
  /**
   * Only stripePriceId may be null; id, description, amount and priceAmount are all marked
   * notNull.
   */
  private val planSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "stripePriceId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "amount",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "priceAmount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Kotlin initialises object properties top to bottom, so planSelections must stay above this
   * list or it would still be null when read here.
   */
  private val subscriptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscription",
          type = SubscriptionPlan.type.notNull()
      ).selections(planSelections).build()
  )

  /**
   * Both arguments take CompiledVariable values, so the amount and description sent come from the
   * operation's variables, not from constants in this tree.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createSubscriptionPlan",
          type = CreateSubscriptionPlanResponse.type.notNull()
      ).selections(subscriptionSelections).arguments(listOf(
          CompiledArgument(
              name = "amount",
              value = CompiledVariable("amount")
          ),
          CompiledArgument(
              name = "description",
              value = CompiledVariable("description")
          )
      )).build()
  )

  public val root: List<CompiledSelection>
    get() = rootSelections
}
