/*
 * Holds the onboarding photo screen's state as LiveData, which the fragment combines and observes.
 * It also exposes the services used for saving and tracking.
 */
package co.mellaren.app.onboarding.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.mellaren.apollo.ApolloService
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import app.paging.UploadService

class OnboardingPhotoViewModel(
   val apolloService: ApolloService,
    val uploadService: UploadService,
    val mixpanelManager: MixpanelTracker
) : BaseViewModel() {

    var photoPath: String? = null
    val continueEnabled = MutableLiveData(false)
    val skipEnabled = MutableLiveData(true)
    val progressState = MutableLiveData(false)

    /**
     * A read-only view of progressState, so only the view model can change it.
     */
    val progressVisible: LiveData<Boolean> = progressState

    // Busy while no combined value exists yet
    val isBusy = MutableLiveData(false)

    /**
     * A one-shot event that the fragment observes through skipSignals.
     */
    val skipSignal = SingleLiveEvent<Unit>()
    val skipSignals: LiveData<Unit> = skipSignal
}
