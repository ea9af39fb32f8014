/*
 * Maps a User to an AccountRow with its id, a display name from KeyModule.displayName, a follow
 * state and the subscriber flag; isMe is always false.
 */
package app.settings.followers

import app.accounts.list.AccountRow
import app.discovery.model.FollowState
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.User

class FollowerUserMapper: suspend (User) -> AccountRow {
    override suspend fun invoke(user: User): AccountRow {
        val loading = false
        return with(user) {
            AccountRow(
                id = id,
                safeUserProfile = KeyModule.displayName(user),
                followState = when {
                    // Blocked is checked first, so a user both blocked and followed shows as
                    // BLOCKED.
                    user.isBlocked -> FollowState.BLOCKED
                    user.isFollowed -> FollowState.FOLLOWING
                    else -> FollowState.NOT_FOLLOWING
                },
                isMe = loading,
                isSubscriber = isSubscriber
            )
        }
    }
}
