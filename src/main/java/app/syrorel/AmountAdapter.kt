/*
 * Shows a list of strings as tappable labels and tracks at most one selected position, drawing it
 * with the selected state and white text. A tap calls select, which redraws the old and new
 * positions and then reports the new position through onSelect. Callers may also set selected
 * directly, but then they must notify the changed item themselves.
 */
package app.syrorel

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameLabelBinding
import app.ui.util.inflater
import app.ui.util.setOnClick

class AmountAdapter(
    var selected: Int?,
    val onSelect: (Int) -> Unit
) : ListAdapter<String, AmountAdapter.ItemHolder>(StringDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(FrameLabelBinding.inflate(parent.inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.binding.labelText.setText(item)
        if (selected != null && selected == position) {
            holder.binding.root.isSelected = true
            holder.binding.labelText.setTextColor(Color.WHITE)
        } else {
            holder.binding.root.isSelected = false
            holder.binding.labelText.setTextColor(holder.defaultTextColors)
        }

        holder.binding.root.setOnClick {
            select(position)
        }
    }

    fun select(position: Int) {
        val previous = selected
        selected = position
        // Redraw the previously selected item so it loses its highlight
        if (previous != null) {
            notifyItemChanged(previous)
        }
        notifyItemChanged(position)

        onSelect(position)
    }

    class ItemHolder(val binding: FrameLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captures the label's original colors when the holder is created, so an item can get them
         * back after it was drawn white while selected.
         */
        val defaultTextColors = binding.labelText.textColors
    }
}
