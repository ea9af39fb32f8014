/*
 * Each call adds one to the account manager's pending count, and the Unit argument is ignored.
 */
package app.loggedin.support

import co.mellaren.app.loggedIn.LoggedInViewModel

class UnreadCounterIncrementer(
    private val viewModel: LoggedInViewModel
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        viewModel.accountManager.pendingCount.run {
            this.value = this.value + 1
        }
    }
}
