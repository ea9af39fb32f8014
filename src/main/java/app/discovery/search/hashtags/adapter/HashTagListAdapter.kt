/*
 * Pages hashtags into rows, each showing the tag's name above a nested list of its videos.
 * onCreateViewHolder inflates the header layout and wires its three child views into a binding by
 * hand. onBindViewHolder sets the title, resets spacing and builds a new VideoListAdapter for that
 * row. A click passes the tag's whole video list and the tapped index to onVideoSelected.
 */
package app.discovery.search.hashtags.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.decoration.SpacingItemDecoration
import app.ui.binding.ListHeaderBinding
import app.ui.util.layoutInflater
import app.ui.video.thumbnail.VideoListAdapter
import app.ui.video.thumbnail.VideoRow
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.HashTag
import co.mellaren.core.models.Video

class HashTagListAdapter(
    private val onVideoSelected: (videos: List<Video>, index: Int) -> Unit,
) : PagingDataAdapter<HashTag, HashTagListAdapter.HashTagViewHolder>(HashTagDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder {
        val view = parent.layoutInflater.inflate(R.layout.list_header, parent, false)
        // Id of the child view that could not be found, reported in the exception below
        var missingId = R.id.image
        // Each lookup sets missingId before the next step, so the exception names the first child
        // view that was not found.
        val image = view.findViewById<ImageView>(R.id.image)
        if (image != null) {
            missingId = R.id.title
            val title = view.findViewById<TextView>(R.id.title)
            if (title != null) {
                missingId = R.id.recycler_view
                val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                if (recyclerView != null) {
                    return HashTagViewHolder(
                        ListHeaderBinding(view as ConstraintLayout, image, title, recyclerView)
                    )
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
        // PagingDataAdapter gives null for placeholder positions, and such rows are left as they
        // were last bound.
        val item = getItem(position)

        if (item != null) {
            holder.binding.apply {
                title.text = item.name

                recyclerView.apply {
                    // Remove all existing decorations, last one first
                    (itemDecorationCount downTo 1).forEach { removeItemDecorationAt(it - 1) }
                    // Clearing decorations first keeps a recycled holder from adding one more
                    // spacing decoration on every bind.
                    addItemDecoration(
                        SpacingItemDecoration(
                            spacing = root.resources.getDimensionPixelOffset(R.dimen.spacing),
                            edgeSpacing = root.resources.getDimensionPixelOffset(R.dimen.spacing_large)
                        )
                    )

                    val adapter = VideoListAdapter(onItemClick = {
                        onVideoSelected(item.videos, it)
                    })
                    adapter.submitList(
                        item.videos.map {
                            // Each video becomes a row built from its placeholder thumbnail, its
                            // creator's attributes and its creator's id.
                            VideoRow(
                                id = it.id,
                                thumbnailUrl = it.placeholderUrl,
                                safeUserProfile = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toAttributes(it.creator),
                                creatorId = it.creator.id
                            )
                        }
                    )

                    this.adapter = adapter
                }
            }
        }
    }

    /**
     * Keeps the hand-built binding so onBindViewHolder can reach the title and the nested list.
     */
    class HashTagViewHolder(val binding: ListHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
