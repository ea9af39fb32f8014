/*
 * Maps the GraphQL PaymentMethod enum's raw strings to Kotlin constants, and UNKNOWN__ takes any
 * string that no listed value matches.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentMethod(
  val rawValue: String
) {
  PAYPAL("PAYPAL"),
  VENMO("VENMO"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentMethod")

    /**
     * Compares case-sensitively over values(), so "VENMO" returns VENMO but "venmo" falls through
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentMethod {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__ and returns only PAYPAL and VENMO.
     */
    fun knownValues(): Array<PaymentMethod> = arrayOf(
        PAYPAL,
        VENMO
        )
  }
}
