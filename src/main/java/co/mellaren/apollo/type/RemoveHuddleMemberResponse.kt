/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type RemoveHuddleMemberResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class RemoveHuddleMemberResponse {
  companion object {
    val type: ObjectType = ObjectType("RemoveHuddleMemberResponse")
  }
}
