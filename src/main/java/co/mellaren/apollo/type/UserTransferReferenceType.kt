/*
 * Maps the GraphQL enum UserTransferReferenceType to Kotlin constants and falls back to UNKNOWN__
 * for raw strings it does not recognise.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class UserTransferReferenceType(val rawValue: String) {
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: `EnumType` = `EnumType`("UserTransferReferenceType")

    /**
     * Returns only VIDEO, because the UNKNOWN__ fallback is left out.
     */
    fun knownValues(): Array<UserTransferReferenceType> = arrayOf(VIDEO)

    /**
     * Searches every constant, including UNKNOWN__; for example, "video" does not match and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserTransferReferenceType = values().find { it.rawValue ==
            rawValue } ?: UserTransferReferenceType.UNKNOWN__
  }
}
