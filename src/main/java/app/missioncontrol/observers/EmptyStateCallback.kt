/*
 * A load-state listener that shows the community empty group only when refresh is not loading and
 * the activities adapter holds zero items. Otherwise the group is gone.
 */
package app.missioncontrol.observers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.activity.MyActivitiesAdapter
import app.ui.util.goneUnless

internal class EmptyStateCallback(
    private val holder: ActionItemHolder,
    private val adapter: MyActivitiesAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        holder.binding.missionControlMyCommunityEmptyGroup.goneUnless(
            states.refresh != LoadState.Loading
                    && adapter.itemCount == 0
        )
    }
}
