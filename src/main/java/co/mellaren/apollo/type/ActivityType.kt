/*
 * Maps each activity kind string from the GraphQL schema to a Kotlin constant. rawValue holds the
 * exact wire string. UNKNOWN__ catches any string not listed, so decoding never fails on an
 * unrecognized kind. knownValues and safeValueOf share the same constant list and must stay in
 * step with it.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Activity types
 */
enum class ActivityType(val rawValue: String) {
    COMMENT_MENTION("COMMENT_MENTION"),
    COMMENT_REACTION("COMMENT_REACTION"),
    COMMENT_REPLY("COMMENT_REPLY"),
    GIVEAWAY_SETTLEMENT("GIVEAWAY_SETTLEMENT"),
    NEW_FOLLOWER("NEW_FOLLOWER"),
    NEW_SUBSCRIBER("NEW_SUBSCRIBER"),
    RECEIVED_DROPS_FROM_USER("RECEIVED_DROPS_FROM_USER"),
    RECEIVED_SYROREL_FROM_USER("RECEIVED_SYROREL_FROM_USER"),
    RECEIVED_STRIPE_SUBSCRIPTION_FROM_USER("RECEIVED_STRIPE_SUBSCRIPTION_FROM_USER"),
    RECEIVED_APP_STORE_SUBSCRIPTION_FROM_USER("RECEIVED_APP_STORE_SUBSCRIPTION_FROM_USER"),
    RECEIVED_HUDDLE_MESSAGE_DROPS_FROM_USER("RECEIVED_HUDDLE_MESSAGE_DROPS_FROM_USER"),
    RECEIVED_HUDDLE_MESSAGE_SYROREL_FROM_USER("RECEIVED_HUDDLE_MESSAGE_SYROREL_FROM_USER"),
    VIDEO_COMMENT("VIDEO_COMMENT"),
    VIDEO_MENTION("VIDEO_MENTION"),
    VIDEO_REACTION("VIDEO_REACTION"),
    VIDEO_TRANSCODING_FAILURE("VIDEO_TRANSCODING_FAILURE"),
    VIDEO_TRANSCODING_SUCCESS("VIDEO_TRANSCODING_SUCCESS"),
    HUDDLE_MENTION("HUDDLE_MENTION"),
    HUDDLE_REPLY("HUDDLE_REPLY"),
    /**
     * Fallback only: it is returned for unmatched strings and left out of knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("ActivityType")
        /**
         * Returns every constant except UNKNOWN__, in declaration order; a constant added above
         * must be added here by hand or it will be missing.
         */
        fun knownValues(): Array<ActivityType> {
            return arrayOf(COMMENT_MENTION, COMMENT_REACTION, COMMENT_REPLY, GIVEAWAY_SETTLEMENT,
            NEW_FOLLOWER, NEW_SUBSCRIBER, RECEIVED_DROPS_FROM_USER, RECEIVED_SYROREL_FROM_USER,
            RECEIVED_STRIPE_SUBSCRIPTION_FROM_USER, RECEIVED_APP_STORE_SUBSCRIPTION_FROM_USER,
            RECEIVED_HUDDLE_MESSAGE_DROPS_FROM_USER,
            RECEIVED_HUDDLE_MESSAGE_SYROREL_FROM_USER, VIDEO_COMMENT, VIDEO_MENTION, VIDEO_REACTION,
            VIDEO_TRANSCODING_FAILURE, VIDEO_TRANSCODING_SUCCESS, HUDDLE_MENTION, HUDDLE_REPLY)
        }
        /**
         * A linear, case-sensitive scan over rawValue: "VIDEO_COMMENT" gives VIDEO_COMMENT, while
         * "video_comment" gives UNKNOWN__ and does not throw as valueOf would; the string
         * "UNKNOWN__" also matches UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = ActivityType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
