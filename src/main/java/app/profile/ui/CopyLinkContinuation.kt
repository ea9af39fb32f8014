/*
 * Fetches the profile's link and, on success, confirms the copy.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

suspend fun ProfileViewModel.copyProfileLink() {
    val result = giveawayRepository.get(userId)
    handleSuccess(result, onSuccess = CopyLinkSuccessHandler(this))
}
