package app.loggedin.support

import co.mellaren.app.loggedIn.LoggedInViewModel

suspend fun updateFcmToken(viewModel: LoggedInViewModel, token: String) {
    // Sends the new token to the profile through the repository.
    viewModel.profileRepository.update(
        true,
        fcmToken = token
    )
}
