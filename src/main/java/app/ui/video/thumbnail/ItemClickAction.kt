package app.ui.video.thumbnail

/**
 * Sends a click to the adapter's onItemClick with the position fixed when this is built.
 */
class ItemClickAction(
        private val adapter: VideoListAdapter,
        private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.onItemClick(position)
    }
}
