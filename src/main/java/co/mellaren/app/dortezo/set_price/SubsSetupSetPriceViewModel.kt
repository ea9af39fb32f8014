/*
 * Feeds the set-price screen its preset list and the setup data received through saved state. The
 * preset list is parsed once, at construction, from a JSON string in remote config. setupData
 * controls whether skip is visible, and skip() forwards it unchanged. navigation is a single-shot
 * event that the fragment observes.
 */
package co.mellaren.app.dortezo.set_price

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.firebase.RemoteConfigManager
import app.base.BaseViewModel
import app.subs.setup.setprice.base.SetPriceToSummaryAction
import app.ui.util.SingleLiveEvent
import co.mellaren.app.dortezo.model.SubsSetupData
import co.mellaren.core.models.remote_config.FRCSubPreset
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubsSetupSetPriceViewModel @Inject constructor(
    firebaseConfigManager: RemoteConfigManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * This is null when no "setupData" entry was saved; skip then stays hidden and the fragment
     * sends null payment information.
     */
    val setupData: SubsSetupData.GetPaidPassed? = savedStateHandle.get("setupData")
    val presets: MutableLiveData<List<FRCSubPreset>>

    val navigation = SingleLiveEvent<NavDirections>()
    val skipVisible: MutableLiveData<Boolean>

    init {
        // Price presets are stored as a JSON list in remote config
        val type = Types.newParameterizedType(List::class.java, FRCSubPreset::class.java)
        // If the config string is null or the parse yields null, orEmpty falls back to an empty
        // preset list.
        val presets = firebaseConfigManager.remoteConfig
            .getString("subscription_presets")
            ?.let { firebaseConfigManager.json.adapter<List<FRCSubPreset>>(type).fromJson(it) }
            ?.toList()
            .orEmpty()
        this.presets = MutableLiveData(presets)

        // Skip is visible only when setup data was passed in; a null setupData gives false.
        skipVisible = MutableLiveData(setupData != null)
    }

    /**
     * Goes straight to the summary, skipping the personal message step, and passes setupData as
     * is, even when it is null.
     */
    fun skip() {
        navigation.value = SetPriceToSummaryAction(setupData)
    }
}
