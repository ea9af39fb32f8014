/*
 * Follows viewModel.userId through the follow repository, then hands the result to handleComplete
 * with FollowResultHandler, which sets followedData back to false when given false.
 */
package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * onFollowClick function for the SubsDrawerViewModel.
 *
 */
class OnFollowClickCoroutine(
    private val viewModel: SubsDrawerViewModel
) {
    suspend fun run() {
        val result = viewModel.followRepository.follow(viewModel.userId)
        viewModel.handleComplete(result, FollowResultHandler(viewModel))
    }
}
