/*
 * Unfollows viewModel.userId through the follow repository, then hands the result to
 * handleComplete with UnfollowResultHandler, which sets followedData back to true when given
 * false.
 */
package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * onUnfollowClick function for the SubsDrawerViewModel.
 *
 */
class OnUnfollowClickCoroutine(
    private val viewModel: SubsDrawerViewModel
) {
    suspend fun run() {
        val result = viewModel.followRepository.unfollow(viewModel.userId)
        viewModel.handleComplete(result, UnfollowResultHandler(viewModel))
    }
}
