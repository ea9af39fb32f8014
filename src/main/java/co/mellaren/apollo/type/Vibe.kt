/*
 * Maps the GraphQL enum Vibe to Kotlin constants and falls back to UNKNOWN__ for raw strings it
 * does not recognise.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class Vibe(val rawValue: String) {
  ALT("ALT"),
  BEAUTY("BEAUTY"),
  GAMER("GAMER"),
  LOL("LOL"),
  SPORTS("SPORTS"),
  STYLE("STYLE"),
  VIBEY("VIBEY"),
  VLOG("VLOG"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: `EnumType` = `EnumType`("Vibe")

    /**
     * Lists all eight real vibes in declaration order and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<Vibe> = arrayOf(ALT,
        BEAUTY,
        GAMER,
        LOL,
        SPORTS,
        STYLE,
        VIBEY,
        VLOG)

    /**
     * The match is exact and case-sensitive, so "gamer" yields UNKNOWN__ while "GAMER" yields
     * GAMER.
     */
    fun safeValueOf(rawValue: String): Vibe = values().find { it.rawValue == rawValue } ?:
        Vibe.UNKNOWN__
  }
}
