/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type TransferConnection.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class TransferConnection {
  companion object {
    val type: ObjectType = ObjectType("TransferConnection")
  }
}
