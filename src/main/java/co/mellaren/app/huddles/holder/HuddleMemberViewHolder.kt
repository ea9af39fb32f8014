/*
 * Fills a recycled image-card row for one huddle member: name and photo, badges shown or hidden
 * from the row's flags, a role label, and two click targets that both hand the whole row back to
 * the caller. Build it with from(), which inflates the card without attaching it to the parent.
 */
package co.mellaren.app.huddles.holder

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import co.mellaren.R
import co.mellaren.app.huddles.members.MemberRole
import co.mellaren.app.huddles.members.getLocalRole
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import app.ui.binding.ImageCardBinding
import app.ui.util.ImageLoader
import app.ui.util.goneUnless
import app.ui.util.inflater
import app.ui.util.setOnClick

class HuddleMemberViewHolder(val binding: ImageCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        row: HuddlesSettingsRow.Members,
        onAction: (HuddlesSettingsRow) -> Unit,
        onOpenMenuAction: (HuddlesSettingsRow) -> Unit,
        @DrawableRes background: Int = R.drawable.selectable_item_bg_solid
    ): Unit = binding.run {
        val user = row.member.user
        // Owner means the member is the row's creator; it only feeds the VIP badge below.
        val isOwner = user.id == row.creatorId

        titleText.text = user.username
        ImageLoader.load(huddlesSettingsRowMemberImg, user.photo)
        // The subscriber badge needs both flags, so a subscriber gets no badge when row.isAdmin is
        // false.
        val showBadge = row.isAdmin && user.isSubscriber
        huddlesSettingsRowMemberSubBadge.goneUnless(showBadge)
        huddlesSettingsRowMemberVIPBadge.goneUnless(isOwner || row.member.isVIP)
        val role = row.member.getLocalRole(row.myId)
        // Owner and plain members get no role badge; for them the else branch still passes the
        // co-creator label, but the badge stays gone.
        val showRole =
            (role != MemberRole.OWNER) && (role != MemberRole.MEMBER)
        huddlesSettingsRowMemberRoleBadge.goneUnless(showRole)
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setTextRes(
            huddlesSettingsRowMemberRoleBadge,
            when (role) {
                MemberRole.CO_CREATOR -> R.string.player_label_co_creator
                MemberRole.MODERATOR -> R.string.player_label_moderator
                MemberRole.ADMIN -> R.string.player_label_admin
                else -> R.string.player_label_co_creator
            }
        )
        // Listeners and background are set on every bind because a recycled view keeps the
        // previous row's.
        icon.setOnClick { onOpenMenuAction(row) }

        root.setBackgroundResource(background)
        root.setOnClick { onAction(row) }
    }

    companion object {
        fun from(parent: ViewGroup) = ImageCardBinding.inflate(parent.inflater, parent, false)
            .let(::HuddleMemberViewHolder)
    }

}
