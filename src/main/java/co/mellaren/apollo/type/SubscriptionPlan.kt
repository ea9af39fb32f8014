/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type SubscriptionPlan.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPlan {
  companion object {
    val type: ObjectType = ObjectType("SubscriptionPlan")
  }
}
