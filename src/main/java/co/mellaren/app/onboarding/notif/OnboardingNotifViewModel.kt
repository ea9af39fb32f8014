/*
 * Saves the user's notification choice during onboarding through a GraphQL mutation and reports
 * the outcome through completeSignal, errorMessage and loading. updateSettings sets loading to
 * true, fetches the messaging token only when notifications are allowed, and sends the mutation
 * with step NOTIFICATIONS. It clears loading at the end, whether the request succeeded or failed.
 */
package co.mellaren.app.onboarding.notif

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.onboarding.AddSettingsWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import com.apollographql.apollo3.api.Optional
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.launch

class OnboardingNotifViewModel(
  private val apolloService: ApolloService,
  val mixpanelManager: MixpanelTracker
) : BaseViewModel() {


  val completeSignal = SingleLiveEvent<Unit>()
  val errorMessage = MutableLiveData<String?>()
  val allowEnabled = MutableLiveData(true)
  val skipEnabled = MutableLiveData(true)
  val loading = MutableLiveData(false)

  fun updateSettings(status: Boolean) {
    loading.value = true
    viewModelScope.launch {
      try {
        // When status is false, the token is null and is still sent as an explicit
        // Optional.Present(null).
        val token = if (status) FirebaseMessaging.getInstance().token.await() else null
        val response = apolloService.client.mutation(
          AddSettingsWhileOnboardingMutation(
            hasNotify = Optional.Present(status),
            notifyToken = Optional.Present(token),
            onboardingStep = Optional.Present(OnboardingStep.NOTIFICATIONS)
          )
        ).execute()
        // completeSignal fires whenever data is present, even if the response also carries errors.
        response.data?.let {
          Log.d("view_model", it.updateSettings.toString())
          completeSignal.setUnitValue()
        }
        // This overwrites errorMessage on every call. A response without errors sets it to null,
        // and several errors are joined with ", ".
        errorMessage.value = response.errors?.joinToString {
          it.message
        }
      } catch (e: Exception) {
        errorMessage.value = e.message
      }

      if (errorMessage.value != null) {
        Log.e("view_model", errorMessage.value.orEmpty())
      }
      loading.value = false
    }

  }

}
