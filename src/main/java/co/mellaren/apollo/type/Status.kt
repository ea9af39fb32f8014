/*
 * Maps the GraphQL Status enum to Kotlin, where OK is the only known value and UNKNOWN__ catches
 * any other string.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class Status(
  val rawValue: String
) {
  OK("OK"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Status")

    /**
     * For example, "OK" returns OK, and any other string, such as "ok", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Status {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<Status> = arrayOf(
        OK
        )
  }
}
