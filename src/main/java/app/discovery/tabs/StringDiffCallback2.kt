/*
 * Diffs string lists: items match only as the same instance, and contents match by equal text.
 */
package app.discovery.tabs

import androidx.recyclerview.widget.DiffUtil

class StringDiffCallback2 : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem === newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
