/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type SubscriptionPerkTransfer.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPerkTransfer {
  companion object {
    val type: ObjectType = ObjectType("SubscriptionPerkTransfer")
  }
}
