package app.myprofile.main

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageFrameBinding2
import app.ui.util.inflater
import app.ui.util.loadImageOptional
import app.ui.util.setOnClick
import app.ui.video.thumbnail.VideoRow

internal class VideoThumbnailAdapter(
    private val onItemClick: (cursor: String?) -> Unit
) : PagingDataAdapter<VideoRow, VideoThumbnailAdapter.VideoThumbnailViewHolder>(
    VideoDiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoThumbnailViewHolder {
        return VideoThumbnailViewHolder(ImageFrameBinding2.inflate(parent.inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VideoThumbnailViewHolder, position: Int) {
        // Null items are paging placeholders; the holder is left as is until data arrives.
        val videoRow = getItem(position) ?: return

        holder.binding.profileVideoRowThumbnailImg.loadImageOptional(videoRow.thumbnailUrl)

        // Position is read at click time, and the preceding item may itself be null, which also
        // gives a null cursor.
        holder.binding.root.setOnClick {
            // Cursor of the preceding item; null for the first position
            onItemClick.invoke(holder.bindingAdapterPosition.takeIf { it > 0 }?.let { getItem(it - 1)?.cursor })
        }
    }

    class VideoThumbnailViewHolder(val binding: ImageFrameBinding2) : RecyclerView.ViewHolder(binding.root)
}
