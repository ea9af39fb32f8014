/*
 * Declares the GraphQL custom scalar PhoneNumber, which maps to kotlin.Any in Kotlin.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class PhoneNumber {
  companion object {
    val type: CustomScalarType = CustomScalarType("PhoneNumber", "kotlin.Any")
  }
}
