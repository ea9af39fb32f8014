/*
 * Exposes a GraphQL object type named VideoMentionActivity through the companion's type property.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class VideoMentionActivity {
  companion object {
    val type: `ObjectType` = `ObjectType`("VideoMentionActivity")
  }
}
