/*
 * Tells the paging differ how to match feed items. Two videos are the same item when their ids
 * match, but unchanged only when both id and source match.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil

class FeedItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(
        oldItem: FeedItem,
        newItem: FeedItem
    ): Boolean {
        if (oldItem is FeedItem.VideoItem && newItem is FeedItem.VideoItem) {
            return oldItem.videoId == newItem.videoId
        }

        // A placeholder matches only another placeholder, and never a video.
        return oldItem is FeedItem.PlaceholderItem && newItem is FeedItem.PlaceholderItem
    }

    override fun areContentsTheSame(
        oldItem: FeedItem,
        newItem: FeedItem
    ): Boolean {
        if (oldItem is FeedItem.VideoItem && newItem is FeedItem.VideoItem) {
            return oldItem == newItem
        }

        return oldItem is FeedItem.PlaceholderItem && newItem is FeedItem.PlaceholderItem
    }
}
