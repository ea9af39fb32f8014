/*
 * An item holder for EarningsState, backed by a profile stats binding whose root it returns.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.EarningsState
import app.ui.binding.ProfileStatsBinding

internal class EmptyItemHolder(
    val binding: ProfileStatsBinding
) : ItemHolder<EarningsState> {
    override fun getView(): View = binding.root
}
