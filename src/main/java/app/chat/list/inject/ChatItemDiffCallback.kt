/*
 * Lets the paging adapter treat rows with the same chatId as one item, and redraw that item when
 * any field differs by equality.
 */
package app.chat.list.inject

import androidx.recyclerview.widget.DiffUtil
import app.chat.model.ChatRow

class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatRow>() {
  override fun areItemsTheSame(oldItem: ChatRow, newItem: ChatRow): Boolean {
    return oldItem.chatId == newItem.chatId
  }

  override fun areContentsTheSame(oldItem: ChatRow, newItem: ChatRow): Boolean {
    return oldItem == newItem
  }
}
