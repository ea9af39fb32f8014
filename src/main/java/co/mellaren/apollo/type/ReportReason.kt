/*
 * Maps the raw strings of the GraphQL ReportReason enum to Kotlin constants. Each constant's
 * rawValue is the same as its name, so a lookup by raw string and a lookup by name agree. Any
 * string outside the ten listed reasons resolves to UNKNOWN__.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class ReportReason(
  val rawValue: String
) {
  HARASSMENT_OR_BULLYING("HARASSMENT_OR_BULLYING"),
  HARMFUL_DISINFORMATION("HARMFUL_DISINFORMATION"),
  HATE_SPEECH("HATE_SPEECH"),
  IMPERSONATION_OF_ME("IMPERSONATION_OF_ME"),
  NUDITY_OR_PORNOGRAPHY("NUDITY_OR_PORNOGRAPHY"),
  PRIVATE_INFORMATION("PRIVATE_INFORMATION"),
  SALE_OR_PROMOTION_OF_DRUGS("SALE_OR_PROMOTION_OF_DRUGS"),
  SALE_OR_PROMOTION_OF_FIREARMS("SALE_OR_PROMOTION_OF_FIREARMS"),
  SELF_HARM("SELF_HARM"),
  VIOLENCE_PHYSICAL_ABUSE_THREATS("VIOLENCE_PHYSICAL_ABUSE_THREATS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReportReason")

    /**
     * Scans values() in declaration order and returns the first exact, case-sensitive match. For
     * example, "HATE_SPEECH" yields HATE_SPEECH, while "hate_speech" yields UNKNOWN__. The method
     * never throws.
     */
    fun safeValueOf(rawValue: String): ReportReason {
      for (e in values()) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }

    /**
     * Lists the ten real reasons and leaves out UNKNOWN__. A reason added to the enum must also be
     * added here to appear.
     */
    fun knownValues(): Array<ReportReason> = arrayOf(
        HARASSMENT_OR_BULLYING,
        HARMFUL_DISINFORMATION,
        HATE_SPEECH,
        IMPERSONATION_OF_ME,
        NUDITY_OR_PORNOGRAPHY,
        PRIVATE_INFORMATION,
        SALE_OR_PROMOTION_OF_DRUGS,
        SALE_OR_PROMOTION_OF_FIREARMS,
        SELF_HARM,
        VIOLENCE_PHYSICAL_ABUSE_THREATS
        )
  }
}
