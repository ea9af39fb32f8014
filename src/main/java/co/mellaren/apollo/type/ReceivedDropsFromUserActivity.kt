/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * ReceivedDropsFromUserActivity.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ReceivedDropsFromUserActivity {
  companion object {
    val type: ObjectType = ObjectType("ReceivedDropsFromUserActivity")
  }
}
