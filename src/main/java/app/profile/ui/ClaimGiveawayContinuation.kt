package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

/**
 * Passes the view model so the success handler can publish giveaway data.
 */
private suspend fun ProfileViewModel.claimGiveawayContinuation() {
    val result = claimGiveawayUseCase.claim()
    handleSuccess(result, success = GiveawayTransferHandler(this))
}
