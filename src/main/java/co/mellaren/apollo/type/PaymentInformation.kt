/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type PaymentInformation.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class PaymentInformation {
  companion object {
    val type: ObjectType = ObjectType("PaymentInformation")
  }
}
