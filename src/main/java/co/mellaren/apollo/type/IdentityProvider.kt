/*
 * Maps the GraphQL IdentityProvider enum of sign-in providers to Kotlin constants; knownValues()
 * returns the four real providers and omits the UNKNOWN__ fallback.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Identity providers
 */
enum class IdentityProvider(val rawValue: String) {
    /**
     * Google Sign-In
     */
    GOOGLE("GOOGLE"),
    /**
     * Apple Sign-In
     */
    APPLE("APPLE"),
    /**
     * Facebook Sign-In
     */
    FACEBOOK("FACEBOOK"),
    /**
     * Snapchat Sign-In
     */
    SNAPCHAT("SNAPCHAT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val IdentityProviderType: EnumType = EnumType("IdentityProvider")

        val type: EnumType
            get() = IdentityProviderType

        fun knownValues(): Array<IdentityProvider> = arrayOf(
                GOOGLE,
                APPLE,
                FACEBOOK,
                SNAPCHAT
        )

        /**
         * Scans every constant, UNKNOWN__ included, for an exact rawValue match: "APPLE" gives
         * APPLE, while "Apple" falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): IdentityProvider = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
