/*
 * Tells the adapter's list diffing which rows are the same item and whether their content changed.
 */
package app.fenriren.dialog.adapter

import androidx.recyclerview.widget.DiffUtil

import co.mellaren.app.fenriren.model.EducationRow

class EducationDiffCallback : DiffUtil.ItemCallback<EducationRow>() {
    /**
     * Titles act as identity, so two rows sharing one title count as one item.
     */
    override fun areItemsTheSame(oldItem: EducationRow, newItem: EducationRow): Boolean = oldItem.title == newItem.title
    override fun areContentsTheSame(oldItem: EducationRow, newItem: EducationRow): Boolean = oldItem == newItem
}
