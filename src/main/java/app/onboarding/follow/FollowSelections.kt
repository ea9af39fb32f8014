package app.onboarding.follow

import co.mellaren.app.onboarding.follow.OnboardingFollowViewModel

/**
 * Submits the currently selected user IDs to the follow source.
 *
 * On success, fires [OnboardingFollowViewModel.refreshSignal].
 */
internal class FollowSelections(private val viewModel: OnboardingFollowViewModel) {
    suspend fun run() {
        val userSource = viewModel.followSource
        // Follow all users whose ids are selected
        val responseFollowAll = userSource.followAll(
            userIds = viewModel.selectedIds.toMutableList()
        )
        viewModel.handleSuccess(responseFollowAll) {
            viewModel.refreshSignal.setUnitValue()
        }
    }
}
