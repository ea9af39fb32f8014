/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type StripeSubscriptionTransfer.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class StripeSubscriptionTransfer {
  companion object {
    val type: ObjectType = ObjectType("StripeSubscriptionTransfer")
  }
}
