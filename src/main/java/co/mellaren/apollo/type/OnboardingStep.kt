package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum defining the different steps of the onboarding flow
 */
enum class OnboardingStep(val rawValue: String) {
    /**
     * The onboarding step for a username
     */
    USERNAME("USERNAME"),
    /**
     * The onboarding step for birthdate
     */
    BIRTHDATE("BIRTHDATE"),
    /**
     * The onboarding step for a photo
     */
    PHOTO("PHOTO"),
    /**
     * The onboarding step for notifications
     */
    NOTIFICATIONS("NOTIFICATIONS"),
    /**
     * Placeholder for unrecognized server values; it is not an onboarding step itself.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val OnboardingStepType: EnumType = EnumType("OnboardingStep")

        val type: EnumType
            get() = OnboardingStepType

        /**
         * Returns the four real steps in declaration order, never UNKNOWN__.
         */
        fun knownValues(): Array<OnboardingStep> = arrayOf(
                USERNAME,
                BIRTHDATE,
                PHOTO,
                NOTIFICATIONS
        )

        /**
         * Unmatched strings yield UNKNOWN__ rather than an exception; matching is case-sensitive.
         */
        fun safeValueOf(rawValue: String): OnboardingStep = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
