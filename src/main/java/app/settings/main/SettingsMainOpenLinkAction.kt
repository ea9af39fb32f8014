/*
 * Fetches a link for the current user from the user repository and, on success, posts it to the
 * view model's shareEvent for observers; with(model) supplies the receiver handleSuccess needs.
 */
package app.settings.main

import co.mellaren.app.settings.main.SettingsMainViewModel

internal class SettingsMainOpenLinkAction(
    private val model: SettingsMainViewModel
) {

    suspend fun execute() {
        val account = model.accountManager.currentUser
        val result = model.userRepository.get(account.id)
        with(model) {
            result.handleSuccess(onSuccess = OpenLinkSuccessHandler(model))
        }
    }

    private class OpenLinkSuccessHandler(
        private val model: SettingsMainViewModel
    ) : (String) -> Unit {

        override fun invoke(link: String) {
            model.shareEvent.value = link
        }
    }
}
