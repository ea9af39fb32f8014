package co.mellaren.app.onboarding.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.mellaren.apollo.ApolloService
import co.mellaren.app.dortezo.personal_message.combine
import co.mellaren.app.dortezo.personal_message.map
import app.analytics.MixpanelTracker
import co.mellaren.core.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import app.paging.UploadService

class OnboardingPhotoViewModel(
   val apolloService: ApolloService,
    val uploadService: UploadService,
    val mixpanelManager: MixpanelTracker
) : BaseViewModel() {

    var photoPath: String? = null
    /**
     * Continue starts disabled and skip enabled; the fragment combines each with isBusy.
     */
    val continueEnabled = MutableLiveData(false)
    val skipEnabled = MutableLiveData(true)
    val progressState = MutableLiveData(false)

    /**
     * Read-only view of progressState; writes go through progressState.
     */
    val progressVisible: LiveData<Boolean> = progressState

    // Busy while no combined value exists yet
    val isBusy = MutableLiveData(false)
        .combine(progressVisible)
        .map { it?.let { pair -> pair.first && !pair.second } ?: true }

    val skipSignal = SingleLiveEvent<Unit>()
    val skipSignals: LiveData<Unit> = skipSignal
}
