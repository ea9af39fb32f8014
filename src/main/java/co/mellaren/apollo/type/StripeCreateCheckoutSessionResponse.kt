/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * StripeCreateCheckoutSessionResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class StripeCreateCheckoutSessionResponse {
  companion object {
    val type: ObjectType = ObjectType("StripeCreateCheckoutSessionResponse")
  }
}
