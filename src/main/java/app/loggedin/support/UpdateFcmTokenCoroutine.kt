package app.loggedin.support

import androidx.lifecycle.viewModelScope
import co.mellaren.app.loggedIn.LoggedInViewModel
import kotlinx.coroutines.launch

suspend fun updateFcmToken(viewModel: LoggedInViewModel, token: String) {
    // Sends the new token to the profile through the repository.
    viewModel.profileRepository.update(
        true,
        value = token
    )
}

/** Java callers (NotifyTokenListener) start updateFcmToken in the view model's scope. */
fun launchUpdateFcmToken(viewModel: LoggedInViewModel, token: String) {
    viewModel.viewModelScope.launch { updateFcmToken(viewModel, token) }
}
