/*
 * An item holder that pairs Activity state with a grouped list binding and exposes its root view.
 */
package app.missioncontrol.observers

import android.view.View
import app.dashboard.state.Activity
import app.ui.binding.GroupedListBinding

internal class ActionItemHolder(
    val binding: GroupedListBinding
) : ItemHolder<Activity> {
    override fun getView(): View = binding.root
}
