package app.onboarding.follow

import app.onboarding.follow.adapter.OnboardingFollowRow

import co.mellaren.app.onboarding.follow.OnboardingFollowViewModel
import co.mellaren.core.models.User

/**
 * Maps a [User] model onto an [OnboardingFollowRow] UI row using
 * [OnboardingFollowViewModel.toFollowItem].
 */
internal class UserRowMapper(private val viewModel: OnboardingFollowViewModel) {

    /**
     * Delegates unchanged to toFollowItem, the same mapping FetchInitialData uses, so rows match
     * either way.
     */
    suspend fun map(user: User): OnboardingFollowRow =
        viewModel.toFollowItem(user = user)

}
