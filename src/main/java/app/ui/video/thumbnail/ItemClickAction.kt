package app.ui.video.thumbnail

import androidx.recyclerview.widget.RecyclerView

/**
 * Sends a click to the adapter's onItemClick with the holder's position read at click time.
 */
class ItemClickAction(
        private val adapter: VideoListAdapter,
        private val holder: RecyclerView.ViewHolder
) : () -> Unit {
    override fun invoke() {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) adapter.onItemClick(position)
    }
}
