/*
 * Lists every ActivityFilter value as a tappable text row and highlights the selected one. A tap
 * on an unselected row moves the selection and rebinds the old and new rows so their colours swap.
 * It then calls onSelect with the new filter through KeyModule.delay(300L).
 */
package app.wallet.activity.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FrameTextBinding as BindingItemFrameTextBinding
import app.ui.util.inflater
import app.ui.util.setClickListener
import app.wallet.activity2.ActivityFilter
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules

class ModeAdapter(
    selectedItem: ActivityFilter,
    private val onSelect: (ActivityFilter) -> Unit
) : ListAdapter<ActivityFilter, ModeAdapter.ModeViewHolder>(
    ModeDiffCallback()
) {

    /**
     * Starts as the constructor's selectedItem; each bind compares its row with it to choose the
     * secondary or on_surface_card colour.
     */
    var selectedMode: ActivityFilter = selectedItem

    init {
        // The list is fixed to the enum's values in declaration order and never changes after
        // this.
        submitList(ActivityFilter.values().toList())
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
        return ModeViewHolder(
            BindingItemFrameTextBinding.inflate(parent.inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.title.text = item.label

        val textColor = if (item == selectedMode) R.color.secondary else R.color.on_surface_card
        holder.binding.title.setTextColor(
            ContextCompat.getColor(holder.binding.root.context, textColor)
        )

        // The listener holds this bind's item and position; a tap on the row that is already
        // selected does nothing.
        holder.binding.root.setClickListener {
            if (item != selectedMode) {
                // Looked up before selectedMode changes, since afterwards it would find the new
                // item instead of the old one.
                val selectedIndex = currentList.indexOf(selectedMode)

                selectedMode = item

                // Unselect old item
                notifyItemChanged(selectedIndex)

                // Highlight new item
                notifyItemChanged(position)

                SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.delay(300L) {
                    onSelect(item)
                }
            }
        }
    }

    class ModeViewHolder(val binding: BindingItemFrameTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
