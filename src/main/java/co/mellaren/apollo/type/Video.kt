/*
 * Exposes a GraphQL object type named Video through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: `ObjectType` = `ObjectType`("Video")
  }
}
