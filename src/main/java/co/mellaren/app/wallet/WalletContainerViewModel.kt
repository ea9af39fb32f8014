/*
 * Supplies the wallet container's one-shot events. At construction it emits the minimum cash-out
 * amount as an education trigger, but only while a preference flag is set. It also emits a support
 * link on each help request.
 */
package co.mellaren.app.wallet

import app.base.BaseViewModel
import app.preferences.AppPreferences
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.util.SingleLiveEvent
import app.firebase.RemoteConfigManager as FirebaseConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletContainerViewModel @Inject constructor(
    firebaseConfigManager: FirebaseConfigManager,
    prefManager: AppPreferences,
) : BaseViewModel() {

    val minRedeemAmount: SingleLiveEvent<Long> = SingleLiveEvent()
    val supportUrl: SingleLiveEvent<String> = SingleLiveEvent()

    init {
        // The flag is cleared right after emitting. Once false is stored, later instances of this
        // view model skip the education event.
        if (prefManager.showWalletEducation) {
            minRedeemAmount.value = firebaseConfigManager.getMinimumDropsToCashOut()
            prefManager.showWalletEducation = false
        }
    }

    fun help() {
        // Reads the raw link from the static config manager instance rather than the injected one.
        // The raw value then goes through toSupportUrl before being emitted.
        val supportUrl = FirebaseConfigManager.instance.remoteConfig.getString("wallet_support_url")
        this.supportUrl.value = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toSupportUrl(supportUrl)
    }
}
