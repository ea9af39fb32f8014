/*
 * Unfollows the profiled user. It sets the follow state to IN_PROGRESS before the request, and the
 * callback then settles the state from the outcome.
 */
package app.profile.ui

import app.discovery.model.FollowState
import co.mellaren.app.profile.main.ProfileViewModel

class UnfollowAction(private val viewModel: ProfileViewModel) {

    suspend fun execute() {
        viewModel.followState.value = FollowState.IN_PROGRESS

        viewModel.run {
            followRepository.unfollow(userId)
        }.also {
            viewModel.handleComplete(it, onComplete = UnfollowCallback(viewModel))
        }
    }


    private class UnfollowCallback(private val viewModel: ProfileViewModel): (Boolean) -> Unit {
        override fun invoke(success: Boolean) {
            // On failure the state goes to FOLLOWING rather than staying IN_PROGRESS.
            viewModel.followState.value =
                if (success) FollowState.NOT_FOLLOWING
                else FollowState.FOLLOWING
        }
    }
}
