/*
 * Copies each user emitted by the session into the view model's balance, redeemable balance and
 * welcome title LiveData.
 */
package co.mellaren.app.wallet.landing

import app.wallet.activity2.WalletWelcomeTitle as WelcomeTitle
import co.mellaren.core.models.User
import kotlinx.coroutines.flow.FlowCollector

class UserBalanceCollector(
    private val viewModel: WalletLandingViewModel
) : FlowCollector<User?> {

    override suspend fun emit(user: User?) {
        // A null user is ignored, so the fields keep whatever they last showed.
        if (user == null) {
            return
        }

        viewModel.balance.value = user.balance.toString()
        viewModel.redeemableBalance.value = user.redeemableBalance.toString()
        viewModel.welcomeMessage.value = WelcomeTitle("Welcome, ", "${user.username}!")
    }
}
