/*
 * Shows drop rows as selectable three-text list items and reports taps to the caller. Binding
 * highlights the row matching the one stored selected position and fills amount, price and
 * description. It also wires a click handler that moves the selection and redraws the old and new
 * rows.
 */
package app.drarivik.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextTripleBinding
import app.drops.DropRow
import app.ui.util.inflater
import app.ui.util.setOnClick
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules

class DropShopAdapter(
  private val onItemSelected: (position: Int) -> Unit
) : ListAdapter<DropRow, DropShopAdapter.DropShopViewHolder>(DropShopDiffCallback()) {
  /**
   * Stays null until the first tap.
   */
  var selectedPosition: Int? = null
  override fun onBindViewHolder(
    holder: DropShopViewHolder,
    position: Int
  ) {
    val item = getItem(position)
    val binding = holder.binding
    binding.root.isSelected = selectedPosition == position
    binding.firstText.text = item.amount
    binding.thirdText.text = item.price
    binding.dropShopRowDescriptionLabel.text = item.description
    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.T(
      binding.dropShopRowDescriptionLabel,
      2131099987,
      2131099986,
    )
    binding.root.setOnClick {
      // The position is read at click time because the bound position can be stale after items
      // move. NO_POSITION means the holder is detached.
      val position = holder.adapterPosition
      if (position == RecyclerView.NO_POSITION) return@setOnClick
      val lastSelected = selectedPosition
      selectedPosition = position
      // Rebinding both rows clears the old highlight and sets the new one. Tapping the already
      // selected row rebinds it twice.
      notifyItemChanged(position)
      if (lastSelected != null) {
        notifyItemChanged(lastSelected)
      }
      onItemSelected(position)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): DropShopViewHolder {
    return DropShopViewHolder(
      TextTripleBinding.inflate(parent.inflater, parent, false)
    )
  }

  class DropShopViewHolder(
    val binding: TextTripleBinding
  ): RecyclerView.ViewHolder(binding.root)
}
