/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * StripeCreatePortalSessionResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class StripeCreatePortalSessionResponse {
  companion object {
    val type: ObjectType = ObjectType("StripeCreatePortalSessionResponse")
  }
}
