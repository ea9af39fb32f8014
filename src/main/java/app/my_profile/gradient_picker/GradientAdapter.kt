/*
 * Renders a list of GradientType values, each showing the icon resource that ActivityMapper
 * returns for it, and marks the row at selectedPosition with the selected cover size and the
 * background image flag. Clicks report the bound position to onItemClicked. Nothing in the adapter
 * writes selectedPosition, so the caller must update it and rebind the old and new rows.
 */
package app.my_profile.gradient_picker

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ActivityMapper
import app.theme.GradientType
import app.ui.binding.AvatarPairBinding2
import app.ui.util.inflater
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import co.mellaren.app.R

class GradientAdapter(
    private val onItemClicked: (
        position: Int
    ) -> Unit
) : ListAdapter<GradientType, GradientAdapter.GradientViewHolder>(
    GradientDiffCallback()
) {

    /**
     * Starts at 0, so the first row is marked until the caller changes it; assigning it does not
     * notify the adapter.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val binding = AvatarPairBinding2.inflate(parent.inflater, parent, false)
        return GradientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        val gradient = getItem(position)

        holder.binding.cover.setImageResource(ActivityMapper.getActivityIconRes(gradient))

        // With selectedPosition 2, row 2 gets the selected dimension and every other row the
        // normal one.
        val coverSizeRes = if (selectedPosition == position) {
            R.dimen.item_gradient_cover_size_selected
        } else {
            R.dimen.item_gradient_cover_size_normal
        }

        val coverSize = holder.binding.root.resources.getDimensionPixelSize(coverSizeRes)
        // Width and height are set on every bind so a recycled holder never keeps the size of the
        // row it last showed.
        holder.binding.cover.updateLayoutParams<ViewGroup.LayoutParams> {
            height = coverSize
            width = coverSize
        }

        holder.binding.myProfileGradientBackgroundImg.setVisibleOrHidden(selectedPosition == position)

        holder.binding.root.setOnClick {
            onItemClicked(position)
        }
    }

    class GradientViewHolder(
        val binding: AvatarPairBinding2
    ) : RecyclerView.ViewHolder(binding.root)

}
