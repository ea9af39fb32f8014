/*
 * Maps the GraphQL BackgroundGradient enum strings to Kotlin constants, and UNKNOWN__ stands in
 * for any string not listed here.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class BackgroundGradient(val rawValue: String) {
    BEACH("BEACH"),
    DEFAULT("DEFAULT"),
    FADED_RETRO("FADED_RETRO"),
    HIBISCUS("HIBISCUS"),
    HYDRANGEA("HYDRANGEA"),
    MAIN("MAIN"),
    MERMAID("MERMAID"),
    OCEAN("OCEAN"),
    RETRO("RETRO"),
    SUNSET("SUNSET"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("BackgroundGradient")
        /**
         * Lists every constant except UNKNOWN__; keep it in step with the constants above.
         */
        fun knownValues(): Array<BackgroundGradient> {
            return arrayOf(BEACH, DEFAULT, FADED_RETRO, HIBISCUS, HYDRANGEA, MAIN, MERMAID, OCEAN,
            RETRO, SUNSET)
        }
        /**
         * Matches rawValue exactly and case-sensitively: "OCEAN" gives OCEAN, while "Ocean" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = BackgroundGradient.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
