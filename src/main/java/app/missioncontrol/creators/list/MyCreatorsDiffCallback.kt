/*
 * Tells the paging diff which dashboard items match. Creator rows match by user id and compare
 * contents by full equality. Two Empty items always match, and a mixed pair never does.
 */
package app.missioncontrol.creators.list

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.model.DashboardItem

internal class MyCreatorsDiffCallback : DiffUtil.ItemCallback<DashboardItem>() {
    override fun areItemsTheSame(oldItem: DashboardItem, newItem: DashboardItem): Boolean {
        return when {
            // For example, two rows with the same userId but different newCount count as the same
            // item with changed contents, so that row is rebound.
            oldItem is DashboardItem.CreatorRow && newItem is DashboardItem.CreatorRow
            -> oldItem.userId == newItem.userId
            else -> oldItem is DashboardItem.Empty && newItem is DashboardItem.Empty
        }
    }

    override fun areContentsTheSame(oldItem: DashboardItem, newItem: DashboardItem): Boolean {
        return when {
            oldItem is DashboardItem.CreatorRow && newItem is DashboardItem.CreatorRow
            -> oldItem == newItem
            else -> oldItem is DashboardItem.Empty && newItem is DashboardItem.Empty
        }
    }
}
