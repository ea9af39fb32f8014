/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type TransferFundsResponse.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class TransferFundsResponse {
  companion object {
    val type: ObjectType = ObjectType("TransferFundsResponse")
  }
}
