/*
 * Stores the subscribed flag for the current user; a null currentUser throws before the repository
 * is called.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

class SubscribeFlowFinishedAction(
        private val viewModel: ProfileViewModel,
        private val follow: Boolean
) {
    suspend fun execute() {
        viewModel.huddleRepository.updateIsSubscribed(viewModel.currentUser!!.id, follow)
    }
}
