/*
 * Groups an API token with its account ID and its registration and invite-code flags.
 */
package co.v2.model.auth

import androidx.annotation.Keep

@Keep
data class ApiTokenInfo(
    val token: String,
    val accountID: String,
    val isRegistered: Boolean,
    val isInviteCodeRequired: Boolean
)
