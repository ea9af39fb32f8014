/*
 * Tells ListAdapter that two activity rows are the same item when their ids match, and unchanged
 * when they are equal.
 */
package app.wallet.activity.adapter

import androidx.recyclerview.widget.DiffUtil
import app.wallet.activity2.WalletActivityRow as ActivityRow

class ActivityDiffCallback : DiffUtil.ItemCallback<ActivityRow>() {

    override fun areItemsTheSame(oldItem: ActivityRow, newItem: ActivityRow) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ActivityRow, newItem: ActivityRow) =
        oldItem == newItem
}
