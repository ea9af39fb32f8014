/*
 * Acts as the filter-picking callback, storing the chosen ActivityFilter as the wallet view
 * model's filter and posting its label to errorMessage.
 */
package app.wallet.activity

import app.wallet.activity2.ActivityFilter
import co.mellaren.app.wallet.activity.WalletActivityFragment

internal class ModeSelectListener(
    private val fragment: WalletActivityFragment
) : ((ActivityFilter) -> Unit) {

    override fun invoke(selectedMode: ActivityFilter) {
        fragment.vm.run {
            filter = selectedMode
            errorMessage.value = selectedMode.label
        }
    }
}
