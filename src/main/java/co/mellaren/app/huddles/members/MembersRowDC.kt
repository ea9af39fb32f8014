/*
 * Lets DiffUtil compare member rows. Rows with the same id count as the same item, and that item
 * is rebound only when equals reports a change.
 */
package co.mellaren.app.huddles.members

import androidx.recyclerview.widget.DiffUtil
import co.mellaren.app.huddles.model.HuddlesSettingsRow

class MembersRowDC : DiffUtil.ItemCallback<HuddlesSettingsRow.Members>() {
    override fun areItemsTheSame(oldItem: HuddlesSettingsRow.Members, newItem: HuddlesSettingsRow.Members) =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: HuddlesSettingsRow.Members, newItem: HuddlesSettingsRow.Members) =
            oldItem == newItem
}
