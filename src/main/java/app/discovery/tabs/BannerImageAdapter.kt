/*
 * Renders a list of image URLs through Glide and reports taps by adapter position, comparing
 * submitted lists with StringDiffCallback.
 */
package app.discovery.tabs

import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageFrameBinding
import app.ui.util.inflater
import app.ui.util.setOnClick

class BannerImageAdapter(
    private val onItemClick: (position: Int) -> Unit,
) : ListAdapter<String, BannerImageAdapter.ImageViewHolder>(
    StringDiffCallback()
) {
    class ImageViewHolder(val binding: ImageFrameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageViewHolder = ImageViewHolder(
        binding = ImageFrameBinding.inflate(parent.inflater, parent, false),
    )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        /**
         * The URL is the whole item and no link target is held here, so the position passed to
         * onItemClick is how a caller maps a tap back to its banner data.
         */
        val itemUrl: String = getItem(position)

        Glide.with(holder.binding.root.context)
            .load(itemUrl)
            .into(holder.binding.image)

        /**
         * The callback gets the position read at click time, not one captured at this bind.
         */
        holder.binding.root.setOnClick {
            // NO_POSITION appears once the holder no longer belongs to the adapter, as during
            // removal, and such taps are ignored.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onItemClick.invoke(currentPosition)
        }
    }
}
