/*
 * Describes what the checkout-session mutation selects. The root field stripeCreateCheckoutSession
 * is called with the stripePriceId variable and returns a non-null response object. Only the
 * non-null sessionUrl, a URL scalar, is taken from that object.
 */
package co.mellaren.apollo.subs.selections

import co.mellaren.apollo.type.StripeCreateCheckoutSessionResponse
import co.mellaren.apollo.type.URL

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object StripeCreateCheckoutSessionMutationSelections {
  /**
   * sessionSelections must stay above rootSelections, because object properties initialise in
   * declaration order and rootSelections reads this list.
   */
  private val sessionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sessionUrl",
          type = URL.type.notNull()
      ).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "stripeCreateCheckoutSession",
          type = StripeCreateCheckoutSessionResponse.type.notNull()
      ).selections(sessionSelections).arguments(listOf(
          CompiledArgument(
              name = "stripePriceId",
              value = CompiledVariable("stripePriceId")
          )
      )).build()
  )

  public val root: List<CompiledSelection>
    get() = rootSelections
}
