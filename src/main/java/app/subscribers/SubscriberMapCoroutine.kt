/*
 * Maps a User to an AccountRow by converting the profile with toSafeUserProfile and deriving a
 * follow state.
 */
package app.subscribers

import app.accounts.list.AccountRow
import app.discovery.model.FollowState
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User

fun User.subscriberMapCoroutine(): AccountRow = AccountRow(
    id,
    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSafeUserProfile(this),
    followState = if (isBlocked) {
        // Blocked outranks followed, so a user who is both blocked and followed becomes BLOCKED.
        FollowState.BLOCKED
    } else if (isFollowed) {
        FollowState.FOLLOWING
    } else {
        FollowState.NOT_FOLLOWING
    }, false, isSubscriber = isSubscriber
)
