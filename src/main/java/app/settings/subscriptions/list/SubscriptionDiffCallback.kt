/*
 * Rows with the same id count as the same subscription, and a row is rebound only when any of its
 * data-class fields differs.
 */
package app.settings.subscriptions.list

import androidx.recyclerview.widget.DiffUtil
import app.settings.subscriptions.row.SubscriptionRow

class SubscriptionDiffCallback : DiffUtil.ItemCallback<SubscriptionRow>() {

    override fun areItemsTheSame(oldItem: SubscriptionRow, newItem: SubscriptionRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SubscriptionRow, newItem: SubscriptionRow): Boolean {
        return oldItem == newItem
    }
}
