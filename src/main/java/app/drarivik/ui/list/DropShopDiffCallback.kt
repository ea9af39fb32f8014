/*
 * Lets the list diff match rows by id and redraw a matched row only when the old and new rows are
 * no longer equal.
 */
package app.drarivik.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.drops.DropRow

class DropShopDiffCallback : DiffUtil.ItemCallback<DropRow>() {
  override fun areContentsTheSame(
    oldItem: DropRow,
    newItem: DropRow
  ): Boolean {
    return oldItem == newItem
  }

  override fun areItemsTheSame(
    oldItem: DropRow,
    newItem: DropRow
  ): Boolean {
    return oldItem.id == newItem.id
  }
}
