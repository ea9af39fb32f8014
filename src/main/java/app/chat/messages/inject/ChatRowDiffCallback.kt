/*
 * Matches message rows by id for paging diffs, and treats a row as changed whenever equals between
 * its old and new versions is false.
 */
package app.chat.messages.inject

import androidx.recyclerview.widget.DiffUtil
import app.chat.report.model.MessageRow

class ChatRowDiffCallback : DiffUtil.ItemCallback<MessageRow>() {
    override fun areItemsTheSame(
        oldItem: MessageRow,
        newItem: MessageRow
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MessageRow,
        newItem: MessageRow
    ): Boolean = oldItem == newItem
}
