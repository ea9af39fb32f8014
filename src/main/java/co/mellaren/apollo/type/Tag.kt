/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Tag.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Tag {
  companion object {
    val type: ObjectType = ObjectType("Tag")
  }
}
