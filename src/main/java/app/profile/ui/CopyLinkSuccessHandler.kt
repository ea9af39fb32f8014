/*
 * Success callback for the profile link fetch: it puts the returned link into the view model's
 * observable value, then shows a copy confirmation message.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

internal class CopyLinkSuccessHandler(
    private val viewModel: ProfileViewModel
) : (String) -> Unit {
    override operator fun invoke(link: String) {
        viewModel.errorMessage.value = link
        viewModel.showMessage("You have successfully copied the profile URL to your clipboard.")
    }
}
