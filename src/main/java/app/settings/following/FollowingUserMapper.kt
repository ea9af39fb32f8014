/*
 * Converts a User into an AccountRow for the following list, always with follow state NONE and
 * isMe false, taking the thumbnail from KeyModule.getProfilePicUrlThumb.
 */
package app.settings.following

import app.accounts.list.AccountRow
import app.discovery.model.FollowState
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.User

internal class FollowingUserMapper(
    private val user: User
) {

    fun map() = AccountRow(
        id = user.id,
        safeUserProfile = KeyModule.getProfilePicUrlThumb(user),
        followState = FollowState.NONE,
        isMe = false,
        isSubscriber = user.isSubscriber
    )
}
