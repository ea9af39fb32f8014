/*
 * Lists the GraphQL FeedSource enum values as Kotlin constants, each carrying its wire string,
 * plus an UNKNOWN__ fallback for strings the client does not recognise.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

enum class FeedSource(val rawValue: String) {
    MUTUAL_FOLLOW("MUTUAL_FOLLOW"),
    FOLLOW("FOLLOW"),
    NEW("NEW"),
    POPULAR("POPULAR"),
    WORLDS("WORLDS"),
    RECOMMENDED("RECOMMENDED"),
    SUBSCRIBED("SUBSCRIBED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val FeedSourceType: EnumType = EnumType("FeedSource")

        val type: EnumType
            get() = FeedSourceType

        fun knownValues(): Array<FeedSource> = arrayOf(
                MUTUAL_FOLLOW,
                FOLLOW,
                NEW,
                POPULAR,
                WORLDS,
                RECOMMENDED,
                SUBSCRIBED
        )

        /**
         * The match is exact and case-sensitive: "POPULAR" gives POPULAR, while "popular" gives
         * UNKNOWN__, which knownValues() leaves out.
         */
        fun safeValueOf(rawValue: String): FeedSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
