/*
 * One user entry: id, optional profile and follow flag, whose null value fails IntEventSink's
 * follow-button visibility check.
 */
package app.discovery.model

import app.profile.SafeUserProfile

data class UserRow(
    val id: String,
    val safeUserProfile: SafeUserProfile?,
    val isFollowed: Boolean?,
)
