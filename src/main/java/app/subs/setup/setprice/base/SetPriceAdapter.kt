/*
 * Shows subscription price presets as selectable frames, each labelled with its amount and fan
 * amount. Single selection is kept in selectedPosition: a tap stores the tapped position, rebinds
 * the new row and the previous row so only one looks selected, and then passes the preset's amount
 * to onItemSelected.
 */
package app.subs.setup.setprice.base

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitledFrameBinding
import app.ui.util.inflater
import app.ui.util.setOnClick
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.remote_config.FRCSubPreset
import java.math.BigDecimal

class SetPriceAdapter(
    private val onItemSelected: ((amount: Int) -> Unit)
) : ListAdapter<FRCSubPreset, RecyclerView.ViewHolder>(PresetDiffCallback()) {

    /**
     * Null until the first tap; submitting a new list does not reset it.
     */
    var selectedPosition: Int? = null

    class SetPriceViewHolder(val binding: TitledFrameBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as SetPriceViewHolder)
        val preset = getItem(position)

        with(viewHolder.binding) {
            // Amounts are stored in cents and shown as dollars
            KeyModule.formattedText(
                subsSetupSetPriceRowLabel,
                R.string.dortezo_set_price_preset,
                "$%.2f".format(BigDecimal(preset.amount).movePointLeft(2)),
                "$%.2f".format(BigDecimal(preset.fanAmount).movePointLeft(2))
            )

            root.apply {
                // Compared with the holder's current adapter position, so a recycled holder does
                // not keep an old highlight.
                isSelected = selectedPosition?.let { it == viewHolder.bindingAdapterPosition } ?: false
                setOnClick {
                    val prevSelectedPosition: Int? = selectedPosition
                    selectedPosition = viewHolder.bindingAdapterPosition
                    notifyItemChanged(viewHolder.bindingAdapterPosition)
                    // Rebinding the previous row clears its highlight; tapping the same row again
                    // just notifies that row twice.
                    prevSelectedPosition?.let { notifyItemChanged(it) }

                    onItemSelected(preset.amount)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SetPriceViewHolder(TitledFrameBinding.inflate(parent.inflater, parent, false))
}
