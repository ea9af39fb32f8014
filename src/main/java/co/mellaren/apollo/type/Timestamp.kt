/*
 * Declares the GraphQL custom scalar Timestamp, which maps to kotlin.Any in Kotlin.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.Any")
  }
}
