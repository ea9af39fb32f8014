/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type PlayStoreTransfer.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class PlayStoreTransfer {
  companion object {
    val type: ObjectType = ObjectType("PlayStoreTransfer")
  }
}
