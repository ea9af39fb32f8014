/*
 * Lets the paging adapter match rows by userId and treats a row as unchanged only when all of its
 * fields are equal.
 */
package app.sytetia.adapter

import androidx.recyclerview.widget.DiffUtil
import app.sytetia.model.LeaderboardRow

class LeaderboardDiffCallback: DiffUtil.ItemCallback<LeaderboardRow>() {
    override fun areItemsTheSame(
        oldItem: LeaderboardRow, newItem: LeaderboardRow
    ): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(
        oldItem: LeaderboardRow, newItem: LeaderboardRow
    ): Boolean {
        // Data class equality compares all seven fields.
        return oldItem == newItem
    }
}
