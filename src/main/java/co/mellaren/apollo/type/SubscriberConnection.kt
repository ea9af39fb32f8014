/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type SubscriberConnection.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SubscriberConnection {
  companion object {
    val type: ObjectType = ObjectType("SubscriberConnection")
  }
}
