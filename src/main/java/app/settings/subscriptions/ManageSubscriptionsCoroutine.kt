/*
 * Asks the subscription repository for a customer portal link, then either shows a fixed error
 * message through the view model or sets the returned data as the value of its openUrlEvents.
 */
package app.settings.subscriptions

import co.mellaren.app.settings.subscriptions.SettingsSubscriptionsViewModel
import co.mellaren.core.models.ResultWrapper

class ManageSubscriptionsCoroutine(
    private val viewModel: SettingsSubscriptionsViewModel
) {
    suspend fun run() {
        when (val portalResp = viewModel.subscriptionRepository.stripeCustomerPortal()) {
            is ResultWrapper.Error -> {
                // The failure cause is discarded, so every error shows this same text.
                val error =
                    "Customer Portal is not available right now, please try again later or contact the support team at support@app.example"
                viewModel.showError(error)
            }
            is ResultWrapper.Success -> viewModel.openUrlEvents.value = portalResp.data
        }
    }
}
