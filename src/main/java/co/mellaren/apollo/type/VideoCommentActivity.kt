/*
 * Exposes a GraphQL object type named VideoCommentActivity through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VideoCommentActivity {
  companion object {
    val type: `ObjectType` = `ObjectType`("VideoCommentActivity")
  }
}
