/*
 * Tells the list differ that two video rows are the same item when their ids match. They count as
 * unchanged only when they are fully equal.
 */
package app.profile.ui

import androidx.recyclerview.widget.DiffUtil
import app.ui.video.thumbnail.VideoRow

internal class FeedItemDiffCallback : DiffUtil.ItemCallback<VideoRow>() {
    override fun areContentsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem.id == newItem.id
    }
}
