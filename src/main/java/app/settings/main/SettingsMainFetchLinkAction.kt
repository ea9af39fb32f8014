/*
 * Fetches a link for the current user from the subscription repository and, on success, posts it
 * to the view model's shareEvent so observers can share it; with(model) supplies the receiver
 * handleSuccess needs.
 */
package app.settings.main

import co.mellaren.app.settings.main.SettingsMainViewModel

internal class SettingsMainFetchLinkAction(
    private val model: SettingsMainViewModel
) {

    suspend fun execute() {
        val account = model.accountManager.currentUser
        val result = model.subscriptionRepository.get(account.id)
        with(model) {
            result.handleSuccess(onSuccess = LinkSuccessHandler(model))
        }
    }

    private class LinkSuccessHandler(
        private val model: SettingsMainViewModel
    ) : (String) -> Unit {

        override fun invoke(link: String) {
            model.shareEvent.value = link
        }
    }
}
