package app.profile.subs.drawer

import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel

/**
 * Handle the result of the repository function that
 * gets the url when onSubscribeClick is called from
 * SubsDrawerViewModel.
 *
 */
class SubscribeUrlHandler(
    private val viewModel: SubsDrawerViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        // The url is stored in browseUrlEvent unchanged, and this handler does nothing else.
        viewModel.browseUrlEvent.value = url
    }
}
