/*
 * Turns a User into an AccountRow for account search results, comparing usernames with the
 * signed-in user from the view model to mark the viewer's own row.
 */
package app.discovery.search.accounts

import app.accounts.list.AccountRow
import app.discovery.model.FollowState
import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User

class AccountItemMapper(
    private val viewModel: DiscoverySearchAccountsViewModel,
) {
    fun map(user: User) = AccountRow(
        id = user.id,
        safeUserProfile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toAttributes(user),
        followState = when {
            // Blocked is checked before followed, so a user who is both shows as BLOCKED.
            user.isBlocked -> FollowState.BLOCKED
            user.isFollowed -> FollowState.FOLLOWING
            else -> FollowState.NOT_FOLLOWING
        },
        isMe = user.username == viewModel.accountManager.currentUser.username,
        isSubscriber = user.isSubscriber
    )
}
