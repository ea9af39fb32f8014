/*
 * Holds one account's list entry; followState is mutable so the adapter can mark follow taps as
 * pending.
 */
package app.accounts.list

import app.discovery.model.FollowState
import app.profile.SafeUserProfile

data class AccountRow(
    val id: String,
    val safeUserProfile: SafeUserProfile,
    var followState: FollowState,
    val isMe: Boolean,
    val isSubscriber: Boolean
)
