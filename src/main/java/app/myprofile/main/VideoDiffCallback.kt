/*
 * Rows match by id and compare contents by full equality, so a changed row with the same id is
 * rebound.
 */
package app.myprofile.main

import androidx.recyclerview.widget.DiffUtil
import app.ui.video.thumbnail.VideoRow

internal class VideoDiffCallback : DiffUtil.ItemCallback<VideoRow>() {
    override fun areItemsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoRow, newItem: VideoRow): Boolean {
        return oldItem == newItem
    }
}
