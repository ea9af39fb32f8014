/*
 * Loads the signed-in user's profile, then connects the chat stream and chooses where onboarding
 * goes next. invoke fetches the profile while loading is shown, identifies and tracks the user in
 * Mixpanel, and stores the user through accountManager. It then fetches a Getstream token and
 * connects. Only inside the connect callback does it emit a destination on stepEvent or fire
 * finishEvent, so navigation waits for the connection attempt.
 */
package app.login.flow

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import co.mellaren.app.R
import co.mellaren.app.huddles.stream.toStreamUser
import co.mellaren.app.login.LoginViewModel
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.apollo.type.OnboardingStep
import kotlinx.coroutines.launch

class LoadMyUserSuspend(private val model: LoginViewModel) {

    suspend operator fun invoke() {
        // The loadingState setter is passed in so withLoading can flag loading while the profile
        // request runs.
        val result = KeyModule.withLoading(model.loadingState::setValue) { model.onboardingRepository.getMyProfile() }
        with(model) {
            result.handleSuccess { user ->
                model.mixpanelManager.mixpanel?.identify(user.id)
                model.mixpanelManager.track(AnalyticsEvent.LoggedInEvent)
                model.accountManager.updateUser(user)
                // The token request runs in its own coroutine, so invoke can return before the
                // stream connects or navigation happens.
                model.viewModelScope.launch {
                    val token = KeyModule.withLoading(model.loadingState::setValue) { model.profileRepository.generateGetstreamToken() }
                    token.handleSuccess { streamToken ->
                        model.streamService.connect(user.toStreamUser(), streamToken) { error ->
                            error?.message?.let { model.showError(it) }

                            // An error from connect is shown but does not stop routing; a user
                            // whose step is NOTIFICATIONS finishes the flow instead.
                            if (user.onboardingStep != OnboardingStep.NOTIFICATIONS) {
                                // Route to the screen of the stored user's current onboarding step
                                val stepId = when (model.accountManager.currentUser.onboardingStep) {
                                    OnboardingStep.USERNAME -> R.id.add_photo
                                    OnboardingStep.PHOTO -> R.id.follow_celebrities
                                    OnboardingStep.NOTIFICATIONS -> R.id.get_notifications
                                    // A BIRTHDATE user who follows at least one account goes to
                                    // dortezo_personal_message, and one who follows none goes to
                                    // dortezo_explained.
                                    OnboardingStep.BIRTHDATE -> if (model.accountManager.currentUser.followedCount > 0)
                                        R.id.dortezo_personal_message else R.id.dortezo_explained
                                    else -> R.id.home
                                }
                                model.stepEvent.value = stepId
                            } else {
                                model.finishEvent.setUnitValue()
                            }
                        }
                    }
                }
            }
        }
    }
}
