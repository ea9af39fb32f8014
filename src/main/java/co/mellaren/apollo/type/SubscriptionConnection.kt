/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type SubscriptionConnection.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionConnection {
  companion object {
    val type: ObjectType = ObjectType("SubscriptionConnection")
  }
}
