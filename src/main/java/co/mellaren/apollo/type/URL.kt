/*
 * Declares the GraphQL custom scalar URL, which maps to kotlin.String in Kotlin.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class URL {
  companion object {
    val type: CustomScalarType = CustomScalarType("URL", "kotlin.String")
  }
}
