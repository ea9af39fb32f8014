/*
 * Treats rows with the same id as the same account, and a row as unchanged only when all its
 * data-class fields are equal.
 */
package app.accounts.list

import androidx.recyclerview.widget.DiffUtil

class AccountDiffCallback : DiffUtil.ItemCallback<AccountRow>() {
    override fun areItemsTheSame(oldItem: AccountRow, newItem: AccountRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AccountRow, newItem: AccountRow): Boolean {
        return oldItem == newItem
    }
}
