/*
 * A callback that plays every creator currently loaded in the adapter. It takes the adapter's
 * snapshot, keeps only creator rows, which drops nulls and Empty items, and passes their user ids
 * in order to playAll.
 */
package app.missioncontrol.observers

import app.missioncontrol.creators.list.CreatorsAdapter
import app.dashboard.model.DashboardItem
import app.dashboard.state.ActivityAction

internal class CreatorsListCallback(
    private val callbacks: ActivityAction,
    private val adapter: CreatorsAdapter
) : () -> Unit {
    override fun invoke() {
        callbacks.playAll(
            adapter.snapshot().filterIsInstance<DashboardItem.CreatorRow>().map {
                it.userId
            }
        )
    }
}
