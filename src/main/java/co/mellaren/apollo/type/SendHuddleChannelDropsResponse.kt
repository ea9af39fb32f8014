/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type
 * SendHuddleChannelDropsResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class SendHuddleChannelDropsResponse {
  companion object {
    val type: ObjectType = ObjectType("SendHuddleChannelDropsResponse")
  }
}
