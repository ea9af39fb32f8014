/*
 * Holds the onboarding birthdate state: the minimum sign-up age from remote config, the latest
 * birthdate that meets it, the user's pick and the events the fragment observes. goNext passes a
 * chosen birthdate to BirthdateGoNext inside viewModelScope. It tracks the continue analytics
 * event even when no date is picked.
 */
package co.mellaren.app.onboarding.birthdate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.mellaren.apollo.ApolloService
import app.analytics.AnalyticsEvent
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.AddBirthdateInteractor
import app.onboarding.birthdate.BirthdateGoNext
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

class OnboardingBirthdateViewModel(
  val apolloService: ApolloService,
  val accountManager: UserSession,
  val firebaseManager: RemoteConfigManager,
  val mixpanelManager: MixpanelTracker
) : BaseViewModel() {
  val signUpRepository = AddBirthdateInteractor(apolloService)

  // Falls back to 13 years when the remote config has no positive value
  val minAgeToSignUp =
    firebaseManager.remoteConfig.getLong("minimum_age_to_sign_up")
      .takeIf { it > 0 }
      ?: 13L
  /**
   * This is computed once at construction in the system default zone and stays fixed for the view
   * model's life. For example, with minAgeToSignUp 13 it is now minus 13 years.
   */
  val latestBirthdate: ZonedDateTime = ZonedDateTime.now().minusYears(minAgeToSignUp)

  /**
   * While this is null, goNext launches nothing and only sends the analytics event.
   */
  var selectedBirthdate: ZonedDateTime? = null
  val successEvent = SingleLiveEvent<Unit>()
  val errorEvent = SingleLiveEvent<Unit>()
  val canContinue = MutableLiveData<Boolean>()

  fun goNext() {
    selectedBirthdate?.let { birthdate ->
      viewModelScope.launch {
        // Exactly one of successEvent and errorEvent fires per saved birthdate.
        BirthdateGoNext(this@OnboardingBirthdateViewModel, birthdate).run()
      }
    }
    mixpanelManager.track(AnalyticsEvent.OnboardingBirthdateContinueEvent)
  }
}
