/*
 * Requests a GetStream token, converts the user to a stream user and connects with both. In the
 * connect callback any error message is shown, then a resource id chosen by onboarding step is
 * posted to messageEvent, or reminderEvent fires at the NOTIFICATIONS step.
 */
package app.root

import co.mellaren.app.huddles.stream.toStreamUser
import co.mellaren.app.root.RootViewModel
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.core.models.User

suspend fun RootViewModel.connectToGetStream(user: User) {
    authRepository.generateGetstreamToken().handleSuccess { token ->

        val streamUser = user.toStreamUser()

        streamService.connect(streamUser, token) { error ->
            error?.message?.let { showError(it) }
            if (user.onboardingStep != OnboardingStep.NOTIFICATIONS) {
                // resource ids picked by the current user's onboarding step
                val noInternet = 2131361919
                // Shadows the parameter: the outer check reads the passed user's step, while the
                // when below reads accountManager.currentUser.
                val user = accountManager.currentUser
                messageEvent.value =
                    when (user.onboardingStep) {
                        OnboardingStep.USERNAME -> 2131361918
                        OnboardingStep.PHOTO -> 2131361915
                        // At BIRTHDATE the id depends on whether followedCount is above zero.
                        OnboardingStep.BIRTHDATE -> when {
                            user.followedCount > 0 -> 2131361917
                            else -> 2131361916
                        }
                        else -> noInternet
                    }
            } else {
                reminderEvent.setUnitValue()
            }
        }
    }
}
