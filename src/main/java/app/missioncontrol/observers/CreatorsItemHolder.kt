/*
 * An item holder for ActivityAction state, backed by a linear recycler binding whose root it
 * returns.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.ActivityAction
import app.ui.binding.RecyclerLinearBinding

internal class CreatorsItemHolder(
    val binding: RecyclerLinearBinding
) : ItemHolder<ActivityAction> {
    override fun getView(): View = binding.root
}
