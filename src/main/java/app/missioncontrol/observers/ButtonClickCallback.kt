/*
 * A no-argument click callback that calls navigate on the wrapped BalanceState.
 */
package app.missioncontrol.observers

import app.dashboard.state.BalanceState

internal class ButtonClickCallback(
    private val callbacks: BalanceState
) : () -> Unit {
    override fun invoke() {
        callbacks.navigate()
    }
}
