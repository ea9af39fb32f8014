/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Subscription.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType("Subscription")
  }
}
