/*
 * Maps the three GraphQL FanScorePeriod strings to constants, and UNKNOWN__ is the fallback.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class FanScorePeriod(val rawValue: String) {
    LAST_WEEK("LAST_WEEK"),
    LAST_MONTH("LAST_MONTH"),
    ALL_TIME("ALL_TIME"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("FanScorePeriod")
        fun knownValues(): Array<FanScorePeriod> {
            return arrayOf(LAST_WEEK, LAST_MONTH, ALL_TIME)
        }
        /**
         * Matches rawValue exactly: "ALL_TIME" gives ALL_TIME, and any other string gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = FanScorePeriod.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
