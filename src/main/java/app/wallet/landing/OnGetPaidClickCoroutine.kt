/*
 * Suspends to claim a cash-out and hands the result to handleSuccess, along with a block that sets
 * redeemAmount to the user's redeemable balance.
 */
package app.wallet.landing

import co.mellaren.app.wallet.landing.WalletLandingViewModel
import co.mellaren.core.models.User

suspend fun onGetPaidClickCoroutine(viewModel : WalletLandingViewModel, user : User) {
    viewModel.handleSuccess(viewModel.balanceRepository.claimCashOut(), true) {
        viewModel.redeemAmount.value = user.redeemableBalance
    }
}
