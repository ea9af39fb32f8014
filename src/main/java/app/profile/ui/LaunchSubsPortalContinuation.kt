/*
 * Requests the customer portal from the transfer repository and routes the result to an error
 * message or the share text.
 */
package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel
import co.mellaren.core.models.ResultWrapper

suspend fun ProfileViewModel.refreshProfile() {
    // Error shows a fixed message; Success publishes the data to shareText; any other result is
    // ignored.
    when (val result = transferRepository.stripeCustomerPortal()) {
        is ResultWrapper.Error -> {
            showError(
                "Customer Portal is not available right now, please try again later or contact the support team at support@app.example"
            )
        }

        is ResultWrapper.Success -> {
            shareText.value = result.data
        }

        else -> {}
    }
}
