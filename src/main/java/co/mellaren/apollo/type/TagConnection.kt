/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type TagConnection.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class TagConnection {
  companion object {
    val type: ObjectType = ObjectType("TagConnection")
  }
}
