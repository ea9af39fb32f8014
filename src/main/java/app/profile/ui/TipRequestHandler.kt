/*
 * Handles a selection from the presets dialog by checking the current user's balance and either
 * sending or sending the user to the shop.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import co.mellaren.app.profile.main.ProfileFragment
import kotlinx.coroutines.launch

internal class TipRequestHandler(
    private val fragment: ProfileFragment
) : (
    Long,
    String,
    String?
) -> Unit {
    override fun invoke(balance: Long, message: String, purpose: String?) {
        fragment.vm.run {
            // The first argument is compared with the current balance: a balance of 50 against a
            // request of 100 goes to onShopClick.
            if (accountManager.currentUser.balance >= balance) {
                // The send runs as a coroutine in the view model's scope.
                viewModelScope.launch {
                    SendSyroRelAction(
                        this@run,
                        balance,
                        message,
                        purpose
                    ).execute()
                }
            }
            else {
                onShopClick()
            }
        }
    }
}
