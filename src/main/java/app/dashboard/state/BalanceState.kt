/*
 * Exposes an observable balance as a Long with a navigation callback.
 */
package app.dashboard.state

import androidx.lifecycle.LiveData

class BalanceState(
    val balance: LiveData<Long>,
    val navigate: () -> Unit,
) : ViewState
