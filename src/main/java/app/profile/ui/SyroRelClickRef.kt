/*
 * On each call, marks the SyroRel tooltip as seen and hides the giveaway prompt. It then publishes
 * presets built from remote config, the current user's balance and the remote minimum amount.
 */
package app.profile.ui

import app.syrorel.SyroRelPresets
import co.mellaren.app.profile.main.ProfileViewModel

class SyroRelClickRef(
    private val receiver: ProfileViewModel
): Function0<Unit> {

    override fun invoke() = with(receiver) {
        // With this flag cleared, UserUpdateHandler no longer sets showGiveaway to true on later
        // updates.
        prefManager.shouldShowSyroRelToolTip = false
        showGiveaway.value = false
        profileDetails.value = SyroRelPresets(
            carousel = firebaseManager.getSyroRelPresets(),
            balance = accountManager.currentUser.balance,
            minAmount = firebaseManager.remoteConfig.getLong("minimum_custom_drop_amount")
        )
        Unit
    }
}
