package app.discovery.search.accounts

import app.accounts.list.AccountRow
import app.discovery.follow.FollowState
import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User

class AccountItemMapper(
    private val viewModel: DiscoverySearchAccountsViewModel,
) {
    /**
     * The main user is matched by username against the signed-in account, not by id.
     */
    fun map(user: User) = AccountRow(
        id = user.id,
        attributes = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toAttributes(user),
        followState = when {
            // Blocked is checked before followed, so a blocked user never shows as following.
            user.isBlocked -> FollowState.BLOCKED
            user.isFollowed -> FollowState.FOLLOWING
            else -> FollowState.NOT_FOLLOWING
        },
        isMainUser = user.username == viewModel.accountManager.currentUser.username,
        isPremium = user.isSubscriber
    )
}
