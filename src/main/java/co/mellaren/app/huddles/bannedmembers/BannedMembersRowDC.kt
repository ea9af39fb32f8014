/*
 * Lets DiffUtil match banned-member rows by user id, so a changed member keeps its row, and
 * rebinds it only when the two member objects differ by equals.
 */
package co.mellaren.app.huddles.bannedmembers

import androidx.recyclerview.widget.DiffUtil

import co.mellaren.core.models.HuddleMember

class BannedMembersRowDC : DiffUtil.ItemCallback<HuddleMember>() {
    override fun areItemsTheSame(oldItem: HuddleMember, newItem: HuddleMember): Boolean {
        return oldItem.user.id == newItem.user.id
    }

    override fun areContentsTheSame(oldItem: HuddleMember, newItem: HuddleMember): Boolean {
        return oldItem == newItem
    }
}
