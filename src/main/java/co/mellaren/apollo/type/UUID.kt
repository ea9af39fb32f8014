/*
 * Declares the GraphQL custom scalar UUID, which maps to kotlin.Any in Kotlin.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType("UUID", "kotlin.Any")
  }
}
