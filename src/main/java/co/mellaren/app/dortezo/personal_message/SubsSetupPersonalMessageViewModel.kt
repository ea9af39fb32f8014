/*
 * Holds the personal message step's state: the earlier AmountSelected, the Complete event and the
 * continue flag.
 */
package co.mellaren.app.dortezo.personal_message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import co.mellaren.app.dortezo.model.SubsSetupData

class SubsSetupPersonalMessageViewModel(savedStateHandle: SavedStateHandle): BaseViewModel()
{
    /**
     * The !! throws NullPointerException when "setupData" is missing from saved state.
     */
    val amountSelected = savedStateHandle.get<SubsSetupData.AmountSelected>("setupData")!!
    val completedData = SingleLiveEvent<SubsSetupData.Complete>()
    val continueEnabled = MutableLiveData(false)
}
