/*
 * Tells ListAdapter how to diff settings rows: rows with equal ids count as the same item, and
 * rows that differ by equals are rebound.
 */
package app.settings.main.adapter

import androidx.recyclerview.widget.DiffUtil
import app.settings.item.SettingsItem as SettingsRow

internal class SettingsRowDiffCallback : DiffUtil.ItemCallback<SettingsRow>() {

    override fun areItemsTheSame(oldItem: SettingsRow, newItem: SettingsRow): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SettingsRow, newItem: SettingsRow): Boolean {
        return oldItem == newItem
    }
}
