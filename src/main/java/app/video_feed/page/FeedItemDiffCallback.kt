/*
 * Lets DiffUtil match comment rows by id, then rebind a matched row only when equals reports a
 * change.
 */
package app.video_feed.page

import androidx.recyclerview.widget.DiffUtil

class FeedItemDiffCallback : DiffUtil.ItemCallback<VideoCommentRow>() {
    override fun areItemsTheSame(oldItem: VideoCommentRow, newItem: VideoCommentRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoCommentRow, newItem: VideoCommentRow): Boolean {
        return oldItem == newItem
    }
}
