/*
 * Success callback for claiming a giveaway: it wraps the returned transfer with the current user's
 * photo into GiveawayData and publishes it.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel
import co.mellaren.core.models.Transfer

internal class GiveawayTransferHandler(
    private val viewModel: ProfileViewModel
) : (Transfer.GiveawayTransfer) -> Unit {
    override operator fun invoke(transfer: Transfer.GiveawayTransfer) {
        val currentUser = viewModel.currentUser
        // With no current user, the photo passed is null.
        viewModel.giveawayData.value = ProfileViewModel.GiveawayData(transfer, currentUser?.photo)
    }
}
