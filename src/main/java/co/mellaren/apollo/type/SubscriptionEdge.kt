/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type SubscriptionEdge.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionEdge {
  companion object {
    val type: ObjectType = ObjectType("SubscriptionEdge")
  }
}
