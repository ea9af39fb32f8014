/*
 * Diffs UserRow lists by id for identity and by full data-class equality for contents, so profile
 * or follow changes trigger a rebind.
 */
package app.discovery.tabs

import androidx.recyclerview.widget.DiffUtil
import app.discovery.model.UserRow

class UserRowDiffCallback : DiffUtil.ItemCallback<UserRow>() {
    override fun areItemsTheSame(oldItem: UserRow, newItem: UserRow): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UserRow, newItem: UserRow): Boolean = oldItem == newItem
}
