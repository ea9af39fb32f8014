/*
 * Builds a bottom sheet of actions for one huddle member, setting labels and visibility from the
 * member's flags and the viewer's role. Every button dismisses the sheet before it calls one
 * Listener method. The dialog is returned unshown, so the caller calls show().
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import android.view.LayoutInflater
import app.clash.databinding.HuddlesMembersBottomSheetBinding
import app.ui.util.onClick
import app.ui.util.setVisibleIf
import app.ui.util.textRes
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import com.google.android.material.bottomsheet.BottomSheetDialog

object HuddlesMemberDialog {

    /**
     * The VIP and host callbacks fire for both promote and demote, so implementers must check the
     * member's current state to know which applies.
     */
    interface Listener {
        fun onViewProfile()
        fun onMarkAsHost()
        fun onMarkAsVIP()
        fun onBlock()
        fun onUnblock()
        fun onBan()
    }

    fun create(
        context: Context,
        row: HuddlesSettingsRow.Members,
        onSelect: Listener
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val binding = HuddlesMembersBottomSheetBinding.inflate(LayoutInflater.from(context))

        val user = row.member.user
        val isSub = !user.isSubscriber
        val isCreator = user.id == row.creatorId
        val isNotMe = user.id != row.myId

        // If can edit admin stuff
        val canEditRole = row.isAdmin && isNotMe && !isCreator && isSub

        dialog.setContentView(binding.root)

        with(binding) {
            viewProfileBtn.onClick { dialog.dismiss(); onSelect.onViewProfile() }

            btnVip.setVisibleIf(canEditRole)
            btnVip.textRes = (
                if (row.member.isVIP) app.clash.R.string.membersMenu_demoteVip
                else app.clash.R.string.membersMenu_markAsVip
            )
            btnVip.onClick { dialog.dismiss(); onSelect.onMarkAsVIP() }

            btnHost.setVisibleIf(canEditRole)
            btnHost.textRes = (
                if (row.member.isCoCreator) app.clash.R.string.membersMenu_demoteSec
                else app.clash.R.string.membersMenu_markAsSec
            )
            btnHost.onClick { dialog.dismiss(); onSelect.onMarkAsHost() }

            btnBlock.textRes = (
                if (user.isBlocked) app.clash.R.string.membersMenu_unBlock
                else app.clash.R.string.membersMenu_block
            )
            // The label and the callback both follow user.isBlocked: a blocked member gets
            // unblock, and any other member gets block.
            btnBlock.onClick {
                dialog.dismiss()
                if (user.isBlocked) onSelect.onUnblock() else onSelect.onBlock()
            }

            btnBan.onClick { dialog.dismiss(); onSelect.onBan() }
        }

        return dialog
    }
}
