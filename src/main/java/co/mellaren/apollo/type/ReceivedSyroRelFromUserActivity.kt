/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * ReceivedSyroRelFromUserActivity.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ReceivedSyroRelFromUserActivity {
  companion object {
    val type: ObjectType = ObjectType("ReceivedSyroRelFromUserActivity")
  }
}
