/*
 * Fetches a link for the profiled user from the giveaway repository and, through the view model's
 * success handling, writes it into toastMessage.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

class ShareClickAction(private val viewModel: ProfileViewModel) {

    suspend fun execute() {
        val result = viewModel.run {
            giveawayRepository.get(userId)
        }

        viewModel.handleSuccess(
                result,
                onSuccess = ShareLinkCallback(viewModel)
        )
    }

    private class ShareLinkCallback(private val viewModel: ProfileViewModel) : (String) -> Unit {
        override fun invoke(link: String) {
            viewModel.toastMessage.value = link
        }
    }
}
