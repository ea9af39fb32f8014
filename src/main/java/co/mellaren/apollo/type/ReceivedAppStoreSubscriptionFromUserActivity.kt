/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * ReceivedAppStoreSubscriptionFromUserActivity.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ReceivedAppStoreSubscriptionFromUserActivity {
  companion object {
    val type: ObjectType = ObjectType("ReceivedAppStoreSubscriptionFromUserActivity")
  }
}
