/*
 * RecyclerView adapter for VideoRow items. ListAdapter diffs submitted lists with
 * VideoRowDiffCallback. Each row inflates ShapedIconBinding, loads the thumbnail and the creator's
 * profile photo with Glide, and sends clicks to onItemClick with the row's position. Holders are
 * reused, so binding replaces both images and the click listener every time.
 */
package app.ui.video.thumbnail

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ShapedIconBinding
import app.ui.util.inflater
import app.ui.util.setFadeClickListener

import com.bumptech.glide.Glide

class VideoListAdapter(
    val onItemClick: (Int) -> Unit
) : ListAdapter<VideoRow, VideoListAdapter.VideoViewHolder>(VideoRowDiffCallback()) {

    class VideoViewHolder(
        val binding: ShapedIconBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val b = ShapedIconBinding.inflate(parent.inflater, parent, false)
        /**
         * Posted to the root's message queue, so ThumbnailCornerUpdater runs after
         * onCreateViewHolder returns rather than during inflation.
         */
        b.root.post(ThumbnailCornerUpdater(b, parent))
        return VideoViewHolder(b)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)

        Glide.with(holder.binding.root.context)
            .load(item.thumbnailUrl)
            .into(holder.binding.videoThumbnailRowThumbnailImg)

        // The profile URL is null when the row has no profile. The placeholder resource is shown
        // while loading, and circleCrop makes the photo round.
        Glide.with(holder.binding.root.context)
            .load(item.safeUserProfile?.visiblePhotoUrl())
            .placeholder(2131231213)
            .circleCrop()
            .into(holder.binding.videoThumbnailRowProfileImg)

        // The position is read at click time, and a new listener replaces the old one on every
        // bind.
        holder.binding.root.setFadeClickListener(ItemClickAction(this, holder))
    }
}
