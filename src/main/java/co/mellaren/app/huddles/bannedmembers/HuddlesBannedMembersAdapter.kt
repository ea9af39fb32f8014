/*
 * Paged adapter that inflates one user row per banned member and binds it with the tap and unban
 * callbacks. getItem returns null for a position that is not loaded yet, and such holders are left
 * unbound; row identity comes from BannedMembersRowDC.
 */
package co.mellaren.app.huddles.bannedmembers

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.util.inflater
import co.mellaren.core.models.HuddleMember
import app.ui.binding.UserRowBinding

class HuddlesBannedMembersAdapter(
    val onAction: (HuddleMember) -> Unit,
    val onUnban: (HuddleMember) -> Unit
) : PagingDataAdapter<HuddleMember, RecyclerView.ViewHolder>(BannedMembersRowDC()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { (holder as? ViewHolder)?.bind(it, onAction, onUnban) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(UserRowBinding.inflate(parent.inflater, parent, false))
    }
}
