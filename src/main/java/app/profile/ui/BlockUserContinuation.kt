package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

private suspend fun ProfileViewModel.blockUserContinuation() {
    // The completion callback discards the Boolean outcome of the block call.
    val result = subscriptionRepository.block(userId)

    // Handle the response
    handleComplete(result, complete = BlockResultIgnorer)
}
