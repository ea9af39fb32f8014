/*
 * Items are matched by id. Contents compare all fields, so a changed cursor or lock flag alone
 * triggers a rebind.
 */
package app.ui.video.thumbnail

import androidx.recyclerview.widget.DiffUtil

class VideoRowDiffCallback : DiffUtil.ItemCallback<VideoRow>() {
    override fun areItemsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem == newItem
    }
}
