/*
 * Models the two kinds of feed entry: a video identified by id plus an optional source, and a
 * single shared placeholder.
 */
package app.feed

sealed class FeedItem {
    class VideoItem(val videoId: String, val source: String?): FeedItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoItem) return false

            if (videoId != other.videoId) return false
            if (source != other.source) return false

            return true
        }

        override fun hashCode(): Int {
            var result = videoId.hashCode()
            // A null source counts as 0, so a video with no source hashes to 31 *
            // videoId.hashCode().
            result = 31 * result + (source?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(videoId=$videoId, source=$source)"
        }
    }

    object PlaceholderItem : FeedItem()
}
