/*
 * Chooses the root screen's starting state when it is created. If remote config requires a newer
 * minimum version, it reports UPDATE_NEEDED and does nothing more. Otherwise it refreshes the auth
 * token in viewModelScope and, on success, fetches the profile, stores it in the session and
 * connects to the stream service. Results reach the fragment through loadState and single-shot
 * events, and loadState stays unset until one of these paths writes it.
 */
package co.mellaren.app.root

import androidx.lifecycle.viewModelScope
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.RefreshTokenResult
import app.base.BaseViewModel
import co.mellaren.app.huddles.stream.StreamService
import app.root.connectToGetStream
import app.ui.util.SingleLiveEvent
import co.mellaren.core.models.ResultWrapper
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.GenerateGetstreamTokenInteractor
import app.interactors.GetMyUserProfileInteractor
import kotlinx.coroutines.launch

class RootViewModel (
    private val apolloService: ApolloService,
    val streamService: StreamService,
    val accountManager: UserSession,
    private val firebaseManager: RemoteConfigManager
) : BaseViewModel() {

    private val userRepository = GetMyUserProfileInteractor(apolloService)
    val authRepository = GenerateGetstreamTokenInteractor(apolloService)
    val noticeEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<Int>()
    val reminderEvent = SingleLiveEvent<Unit>()
    val loadState = androidx.lifecycle.MutableLiveData<RootState>()
    val storeLinkEvent = SingleLiveEvent<Unit>()

    enum class RootState {
        OK, ERROR, UPDATE_NEEDED, LOADING
    }

    init {
        // A minimum of 1900 exceeds the fixed 1897, which gives UPDATE_NEEDED; a minimum of 1897
        // or null goes on to the token refresh.
        if (firebaseManager.getMinimumAndroidAppVersion() != null && firebaseManager.getMinimumAndroidAppVersion()!! > 1897L) {
            loadState.value = RootState.UPDATE_NEEDED
        } else {
            viewModelScope.launch {
                val tokenRefreshed = apolloService.refreshToken()
                // A result that is neither Success nor Error leaves loadState unset. On Error the
                // stream connection is dropped and noticeEvent sends the fragment to the notices
                // screen.
                if(tokenRefreshed is RefreshTokenResult.Success) {
                   fetchCurrentUser()
                }else if(tokenRefreshed is RefreshTokenResult.Error){
                    streamService.disconnect()
                    noticeEvent.setUnitValue()
                }
            }
        }

    }

    suspend fun fetchCurrentUser() {
        when (val userFetched = userRepository.getMyProfile()) {
            is ResultWrapper.Success -> {
                // OK is set before the session update and stream connect, so the UI leaves the
                // progress state first.
                loadState.value = RootState.OK
                // A reply without data comes back as an Error, so Success always carries a user.
                val user = userFetched.data
                accountManager.updateUser(user)
                // The connect runs in its own coroutine, so fetchCurrentUser returns without
                // waiting for it.
                viewModelScope.launch { connectToGetStream(user) }
            }
            is ResultWrapper.Error -> {
                // ERROR makes the fragment show the connection-error panel; nothing here retries
                // the fetch.
                loadState.value = RootState.ERROR
            }
        }
    }
}
