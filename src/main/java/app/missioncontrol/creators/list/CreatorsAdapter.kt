/*
 * Shows paged dashboard items as creator rows plus an add-new row, and routes clicks to the two
 * constructor lambdas. Empty items map to view type 1 and the add-new layout, and every other item
 * maps to type 0 and the profile detail layout. onCreateViewHolder and onBindViewHolder both rely
 * on this mapping, and both types share RootViewHolder, so binding works from its root view.
 */
package app.missioncontrol.creators.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.dashboard.model.DashboardItem
import app.ui.binding.ProfileDetailBinding
import app.ui.util.goneUnless
import app.ui.util.inflater
import app.ui.util.loadImage
import app.ui.util.loadPlaceholderImage
import app.ui.util.onClick

/**
 * Adapter for displaying the list of creators and the add-new row
 */
class CreatorsAdapter(
    private val onCreatorClicked: (creatorId: String) -> Unit,
    private val onAddNewClicked: () -> Unit,
) : PagingDataAdapter<DashboardItem, RecyclerView.ViewHolder>(
    diffCallback = MyCreatorsDiffCallback()
) {
    /**
     * Must agree with the cases in onCreateViewHolder: 1 for Empty, 0 for anything else, including
     * null items.
     */
    override fun getItemViewType(position: Int): Int = when {
        getItem(position) == DashboardItem.Empty -> 1

        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only RootViewHolder.
        val root = (holder as RootViewHolder).root

        when {
            getItem(position) == DashboardItem.Empty ->
                root.onClick { onAddNewClicked() }
            else -> {
                (getItem(position) as? DashboardItem.CreatorRow)?.let { item ->
                    val binding = ProfileDetailBinding.bind(root)

                    binding.missionControlMyCreatorsRowProfileImg.loadPlaceholderImage(item.profileImg)
                    binding.missionControlMyCreatorsRowThumbnailImg.loadImage(item.thumbnailImg)
                    binding.subtitle.text = item.title
                    // The title shows the new-video count through a string resource, and the
                    // subtitle shows the item's title.
                    binding.title.text = root.context.getString(R.string.mission_control_my_creators_new_text, item.newCount)
                    // The replay group is shown only when there is nothing new. For example,
                    // newCount 0 shows it and newCount 3 hides it.
                    binding.missionControlMyCreatorsReplayGroup.goneUnless(item.newCount == 0)

                    // The listener is set again on every bind, so a recycled view clicks through
                    // to its current item's userId.
                    root.onClick { onCreatorClicked(item.userId) }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val binding = ProfileDetailBinding.inflate(parent.inflater, parent, false)

            RootViewHolder(binding.root)
        }
        1 -> {
            val binding = parent.inflater.inflate(
                R.layout.widget_empty_creators,
                parent,
                false
            )

            // The add-new row needs both its label and its button
            val missingId = when {
                // If both views are missing, the label is reported first.
                binding.findViewById<TextView>(R.id.addLabel) == null -> R.id.addLabel
                binding.findViewById<ImageView>(R.id.addButton) == null -> R.id.addButton
                else -> null
            }
            if (missingId != null) {
                throw NullPointerException(
                    "Missing required view with ID: ${binding.resources.getResourceName(missingId)}"
                )
            }

            // The layout's root must be a ConstraintLayout, or this cast throws.
            RootViewHolder(
                root = binding as ConstraintLayout
            )
        }
        else -> throw IllegalArgumentException("Unknown ViewType: $viewType")
    }

    class RootViewHolder(val root: View) : RecyclerView.ViewHolder(root)
}
