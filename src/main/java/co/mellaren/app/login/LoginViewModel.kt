/*
 * Signs the user in with an identity-provider token and stores the session tokens it gets back.
 * login runs the auth call in viewModelScope and, on success, hands the tokens to apolloService
 * before it starts loading the user's own profile. loadingState is the only flag the shown code
 * gives withLoading to update while the auth request runs.
 */
package co.mellaren.app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.firebase.UserSession
import app.interactors.AuthInteractor
import app.interactors.GenerateGetstreamTokenInteractor
import app.interactors.GetMyUserProfileInteractor
import app.login.flow.LoadMyUserSuspend
import app.analytics.MixpanelTracker
import app.base.BaseViewModel
import app.ui.util.SingleLiveEvent
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.AuthenticateMutation
import co.mellaren.apollo.type.IdentityProvider
import co.mellaren.app.huddles.stream.StreamService
import co.mellaren.app.dortezo.personal_message.parseExpiry
import co.mellaren.app.dortezo.personal_message.withLoading
import kotlinx.coroutines.launch

class LoginViewModel(private val apolloService: ApolloService, val streamService: StreamService,
                     val accountManager: UserSession,
                     val mixpanelManager: MixpanelTracker): BaseViewModel() {
    private val authRepository =
        AuthInteractor(apolloService)

    val  onboardingRepository = GetMyUserProfileInteractor(apolloService)
    val profileRepository = GenerateGetstreamTokenInteractor(apolloService)
    val messageEvent = SingleLiveEvent<String>()
    val finishEvent = SingleLiveEvent<Unit>()
    val stepEvent = SingleLiveEvent<Int>()
    val loadingState = MutableLiveData<Boolean>()

    fun login(provider: IdentityProvider, idToken: String, deviceId: String) {
        viewModelScope.launch {
            // Passing loadingState's setter lets withLoading update the loading flag around the
            // auth call without holding the view model.
            val data = withLoading(loadingState::setValue) {
                authRepository.auth(provider, idToken, deviceId)
            }
            data.handleSuccess { tokens: AuthenticateMutation.Tokens ->
                apolloService.setTokens(tokens.accessToken, tokens.accessTokenExpiresAt.toString().parseExpiry(), tokens.refreshToken)
                // This is launched only after setTokens has run, so the profile load starts once
                // the new tokens are stored. LoadMyUserSuspend gets this view model and is invoked
                // as a function.
                viewModelScope.launch { LoadMyUserSuspend(this@LoginViewModel)() }
            }

        }
    }
}
