package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

private suspend fun ProfileViewModel.copyLinkContinuation() {
    val result = giveawayRepository.get(userId)
    // On success, the link string is passed to CopyLinkSuccessHandler.
    handleSuccess(result, success = CopyLinkSuccessHandler(this))
}
