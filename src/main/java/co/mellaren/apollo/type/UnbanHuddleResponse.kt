/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type UnbanHuddleResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class UnbanHuddleResponse {
  companion object {
    val type: ObjectType = ObjectType("UnbanHuddleResponse")
  }
}
