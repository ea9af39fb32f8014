/*
 * Only user and subscribe links set hasLoaded, which makes the next giveaway refresh skip its
 * check once.
 */
package app.loggedin.support

import app.deeplink.DeepLink
import co.mellaren.app.loggedIn.LoggedInViewModel

class DeeplinkFlagSetter(
    private val viewModel: LoggedInViewModel
) : (DeepLink) -> Unit {
    override fun invoke(deeplink: DeepLink) {
        if (deeplink is DeepLink.UserLink || deeplink is DeepLink.SubscribeLink) {
            viewModel.hasLoaded = true
        }
    }
}
