/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named TransferEdge.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class TransferEdge {
  companion object {
    val type: ObjectType = ObjectType("TransferEdge")
  }
}
