package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * onSubscribeClick function for the SubsDrawerViewModel.
 *
 */
class OnSubscribeClickCoroutine(
    private val viewModel: SubsDrawerViewModel
) {
    suspend fun run() {
        val result = viewModel.subscriptionRepository.getUrl(viewModel.stripePriceId)
        // handleSuccess is called with its default flag
        with(viewModel) {
            // with(viewModel) brings the view model's members, including handleSuccess, into scope
            // for the result.
            result.handleSuccess { url -> SubscribeUrlHandler(viewModel)(url) }
        }
    }
}
