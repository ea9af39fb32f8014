/*
 * Claims a giveaway and, on success, stores the transfer for display.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

suspend fun ProfileViewModel.claimGiveaway() {
    val result = claimGiveawayUseCase.claim()
    handleSuccess(result, onSuccess = GiveawayTransferHandler(this))
}
