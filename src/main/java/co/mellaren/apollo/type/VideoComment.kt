/*
 * Exposes a GraphQL object type named VideoComment through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VideoComment {
  companion object {
    val type: `ObjectType` = `ObjectType`("VideoComment")
  }
}
