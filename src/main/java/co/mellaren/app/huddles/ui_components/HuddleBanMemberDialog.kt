/*
 * Supplies two ban dialogs: a bottom sheet whose ban button runs onBan and then closes, returned
 * unshown, and an alert with a single OK button that runs onOk, shown as soon as it is built.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.ui.util.LayoutInflaters
import app.ui.util.setOnClick
import co.mellaren.app.R
import co.mellaren.app.databinding.DialogBottomSheetBanHuddleMemberBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

object HuddleBanMemberDialog {

    /**
     * With no negative button and cancel turned off, OK is the only way the user can close this
     * alert, so onOk runs on every user dismissal.
     */
    fun createBanAlert(context: Context, onOk: () -> Unit) : AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.huddles_banned_members_confirm_dialog_title)
            .setMessage(R.string.huddles_banned_members_confirm_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onOk.invoke()
            }.setCancelable(false)
            .show()
    }

    fun createConfirmationSheet(context: Context, onBan: () -> Unit) : BottomSheetDialog {
        val view = LayoutInflaters.from(context).inflate(R.layout.dialog_bottom_sheet_ban_huddle_member, null, false)
        val binding = DialogBottomSheetBanHuddleMemberBinding.bind(view)

        val builder = BottomSheetDialog(context)
        builder.setContentView(binding.root)

        binding.ban.setOnClick {
            onBan.invoke()
            builder.dismiss()
        }

        return builder
    }

}
