/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named TagEdge.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class TagEdge {
  companion object {
    val type: ObjectType = ObjectType("TagEdge")
  }
}
