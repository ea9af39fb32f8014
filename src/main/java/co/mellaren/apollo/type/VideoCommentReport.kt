/*
 * Exposes a GraphQL object type named VideoCommentReport through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VideoCommentReport {
  companion object {
    val type: `ObjectType` = `ObjectType`("VideoCommentReport")
  }
}
