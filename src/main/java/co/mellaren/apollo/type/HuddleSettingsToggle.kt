/*
 * Maps the GraphQL HuddleSettingsToggle enum to Kotlin constants keyed by wire string, with
 * UNKNOWN__ for anything unrecognised and left out of knownValues().
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class HuddleSettingsToggle(val rawValue: String) {
    NONE("NONE"),
    SELF("SELF"),
    CREATOR("CREATOR"),
    ALL("ALL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val HuddleSettingsToggleType: EnumType = EnumType("HuddleSettingsToggle")

        val type: EnumType
            get() = HuddleSettingsToggleType

        fun knownValues(): Array<HuddleSettingsToggle> = arrayOf(
                NONE,
                SELF,
                CREATOR,
                ALL
        )

        /**
         * Linear, case-sensitive match on rawValue: "CREATOR" gives CREATOR, while "creator" falls
         * back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): HuddleSettingsToggle = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
