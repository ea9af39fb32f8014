/*
 * An item holder for BalanceState, backed by a chat header binding whose root it returns.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.BalanceState
import app.ui.binding.ChatHeaderBinding

internal class RetryItemHolder(
    val binding: ChatHeaderBinding
) : ItemHolder<BalanceState> {
    override fun getView(): View = binding.root
}
