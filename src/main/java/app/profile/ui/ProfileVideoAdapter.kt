/*
 * Pages VideoRow items into thumbnail cells, showing a lock view instead of the thumbnail for
 * locked rows. A tap reports the row together with the cursor of the row before it, so the caller
 * can resume a feed from that point.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageFrameBinding2 as ImageFrameBinding
import app.ui.util.layoutInflater
import app.ui.util.loadThumbnail
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.setVisible
import app.ui.video.thumbnail.VideoRow

class ProfileVideoAdapter(
    private val onItemClick: (VideoRow, scrollToCursor: String?) -> Unit
) : PagingDataAdapter<VideoRow, ProfileVideoAdapter.ProfileVideoViewHolder>(FeedItemDiffCallback()) {

    override fun onBindViewHolder(holder: ProfileVideoViewHolder, position: Int) {
        val item = getItem(position)
        // Paging can hand back null for placeholders; such cells keep whatever they were last
        // bound with.
        item ?: return

        // Both branches set both views, because recycled holders may still show the other state.
        if (item.isLocked) {
            holder.binding.profileVideoRowLockedView.setVisible()
            holder.binding.profileVideoRowThumbnailImg.setGone()
        } else {
            holder.binding.profileVideoRowLockedView.setGone()
            holder.binding.profileVideoRowThumbnailImg.setVisible()
            holder.binding.profileVideoRowThumbnailImg.loadThumbnail(item.thumbnailUrl)
        }

        holder.binding.root.setOnClick {
            // The position is read at click time, so it stays current after items shift. For
            // example, tapping position 3 passes item 2's cursor, while position 0 and NO_POSITION
            // (-1) pass null.
            val cursor = holder.bindingAdapterPosition.takeIf { (it > 0) }?.let { getItem(it - 1)?.cursor }
            onItemClick(item, cursor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileVideoViewHolder {
        val binding = ImageFrameBinding.inflate(parent.layoutInflater, parent, false)
        return ProfileVideoViewHolder(binding)
    }

    class ProfileVideoViewHolder(
        val binding: ImageFrameBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
