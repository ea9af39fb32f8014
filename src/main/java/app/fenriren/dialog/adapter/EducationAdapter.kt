/*
 * Shows EducationRow items in a RecyclerView, one row layout per item. EducationDiffCallback
 * decides which items changed between submitted lists, and a row is rebound only when its item
 * changes.
 */
package app.fenriren.dialog.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.mellaren.databinding.ClEducationRowBinding
import app.ui.util.inflater

import co.mellaren.app.fenriren.model.EducationRow

class EducationAdapter : ListAdapter<EducationRow, RecyclerView.ViewHolder>(EducationDiffCallback()) {
    class EducationViewHolder(val binding: ClEducationRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The third argument is false so that RecyclerView attaches the view itself.
         */
        val binding = ClEducationRowBinding.inflate(parent.inflater, parent, false)
        return EducationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates EducationViewHolder.
        with((holder as EducationViewHolder).binding) {
            // The divider takes its background from the item's gradient resource, and the icon
            // takes the item's graphic resource.
            dividerView.setBackgroundResource(item.gradientRes)
            iconImage.setImageResource(item.graphicRes)
            valueText.text = item.title
            titleText.text = item.description
        }
    }
}
