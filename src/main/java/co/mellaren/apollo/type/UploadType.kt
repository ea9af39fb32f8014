/*
 * Maps the GraphQL enum UploadType to Kotlin constants and falls back to UNKNOWN__ for raw strings
 * it does not recognise.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class UploadType(val rawValue: String) {
  PICTURE("PICTURE"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: `EnumType` = `EnumType`("UploadType")

    /**
     * Leaves out UNKNOWN__, so only the two real upload kinds are listed.
     */
    fun knownValues(): Array<UploadType> = arrayOf(PICTURE,
        VIDEO)

    /**
     * The match is exact and case-sensitive, so "picture" or "AUDIO" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UploadType = values().find { it.rawValue ==
            rawValue } ?: UploadType.UNKNOWN__
  }
}
