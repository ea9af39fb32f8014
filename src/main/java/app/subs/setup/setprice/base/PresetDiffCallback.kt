/*
 * Presets are identified by amount alone, so a preset whose amount changes counts as a new item,
 * while changes to other fields only cause a rebind.
 */
package app.subs.setup.setprice.base

import androidx.recyclerview.widget.DiffUtil
import co.mellaren.core.models.remote_config.FRCSubPreset

class PresetDiffCallback : DiffUtil.ItemCallback<FRCSubPreset>() {

    override fun areItemsTheSame(oldItem: FRCSubPreset, newItem: FRCSubPreset): Boolean =
        oldItem.amount == newItem.amount

    override fun areContentsTheSame(oldItem: FRCSubPreset, newItem: FRCSubPreset): Boolean =
        oldItem == newItem
}
