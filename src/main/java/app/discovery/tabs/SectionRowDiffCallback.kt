/*
 * Lets a list adapter diff discovery sections: an equal id means the same section, and data-class
 * equality over all fields decides whether it must rebind.
 */
package app.discovery.tabs

import androidx.recyclerview.widget.DiffUtil
import app.discovery.model.DiscoveryItem

class SectionRowDiffCallback : DiffUtil.ItemCallback<DiscoveryItem>() {
    override fun areItemsTheSame(oldItem: DiscoveryItem, newItem: DiscoveryItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DiscoveryItem,
        newItem: DiscoveryItem
    ): Boolean {
        return oldItem == newItem
    }
}
