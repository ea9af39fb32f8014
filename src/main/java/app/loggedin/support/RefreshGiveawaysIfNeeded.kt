/*
 * If a deep link set hasLoaded, this clears the flag and skips one check; otherwise it runs
 * checkGiveaways in the view model's scope.
 */
package app.loggedin.support

import androidx.lifecycle.viewModelScope
import co.mellaren.app.loggedIn.LoggedInViewModel
import kotlinx.coroutines.launch

class RefreshGiveawaysIfNeeded(
    private val viewModel: LoggedInViewModel
) : () -> Unit {
    override operator fun invoke() {
        if (viewModel.hasLoaded) {
            viewModel.hasLoaded = false
        } else {
            viewModel.viewModelScope.launch {
                checkGiveaways(viewModel)
            }
        }
    }
}
