/*
 * Matches filter values by identity for both checks, which is enough because each enum constant
 * exists once.
 */
package app.wallet.activity.adapter

import androidx.recyclerview.widget.DiffUtil
import app.wallet.activity2.ActivityFilter

internal class ModeDiffCallback : DiffUtil.ItemCallback<ActivityFilter>() {
    override fun areItemsTheSame(oldItem: ActivityFilter, newItem: ActivityFilter): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(
        oldItem: ActivityFilter, newItem: ActivityFilter
    ) = oldItem === newItem
}
