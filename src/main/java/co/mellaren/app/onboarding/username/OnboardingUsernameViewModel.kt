/*
 * Holds the username screen's state as LiveData that the fragment both writes and observes. It
 * also exposes the services the fragment calls directly for clearing tokens and tracking
 * analytics.
 */
package co.mellaren.app.onboarding.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.mellaren.apollo.ApolloService
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import app.profile.ProfileKey

class OnboardingUsernameViewModel(
    val apolloService: ApolloService,
    val mixpanelManager: MixpanelTracker
): BaseViewModel() {

    val isContinueEnabled = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val errorState = MutableLiveData<ProfileKey?>()
    val navigationTrigger = SingleLiveEvent<Unit>()

    /**
     * Read-only view of navigationTrigger; the fragment fires the trigger and observes this field.
     */
    val navigation: LiveData<Unit> = navigationTrigger
}
