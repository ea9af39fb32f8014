/*
 * Shows huddle members as a paged list, using MembersRowDC as the diff callback, and gives every
 * row's HuddleMemberViewHolder both callbacks from the constructor: onAction and onOpenMenuAction.
 */
package co.mellaren.app.huddles.members

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import co.mellaren.app.huddles.holder.HuddleMemberViewHolder
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import app.ui.util.inflater
import app.ui.binding.ImageCardBinding

class HuddlesMembersAdapter(
    val onAction: (HuddlesSettingsRow) -> Unit,
    val onOpenMenuAction: (HuddlesSettingsRow) -> Unit
) :
    PagingDataAdapter<HuddlesSettingsRow.Members, HuddleMemberViewHolder>(MembersRowDC()) {

    override fun onBindViewHolder(holder: HuddleMemberViewHolder, position: Int) {
        // getItem returns null for a placeholder position whose page is not loaded yet; that
        // holder is then left as it was instead of being bound.
        val row = getItem(position) ?: return
        holder.bind(row, onAction, onOpenMenuAction)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = HuddleMemberViewHolder(ImageCardBinding.inflate(parent.inflater, parent, false))
}
