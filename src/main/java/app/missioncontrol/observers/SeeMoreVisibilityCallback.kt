/*
 * A load-state listener that makes the see-more button invisible when refresh is not loading and
 * the creators adapter holds exactly one item. For example, that happens when the list holds only
 * the add-new row.
 */
package app.missioncontrol.observers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.missioncontrol.creators.list.CreatorsAdapter
import app.ui.util.setInvisibleIf

internal class SeeMoreVisibilityCallback(
    private val holder: CreatorsItemHolder,
    private val adapter: CreatorsAdapter,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        holder.binding.missionControlMyCreatorsSeeMoreBtn.setInvisibleIf(
            states.refresh != LoadState.Loading
                    && adapter.itemCount == 1
        )
    }
}
