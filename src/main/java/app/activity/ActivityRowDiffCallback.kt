/*
 * Tells RecyclerView's DiffUtil whether two ActivityRow values are the same item with the same
 * content.
 */
package app.activity

import androidx.recyclerview.widget.DiffUtil

class ActivityRowDiffCallback : DiffUtil.ItemCallback<ActivityRow>() {

    override fun areItemsTheSame(
        oldItem: ActivityRow,
        newItem: ActivityRow
    ): Boolean {
        // With false for every pair, DiffUtil treats each row as removed and reinserted.
        return false
    }

    override fun areContentsTheSame(
        oldItem: ActivityRow,
        newItem: ActivityRow
    ): Boolean {
        return false
    }
}
