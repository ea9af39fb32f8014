/*
 * Shows a non-cancelable dialog at once asking whether the named user may become a VIP. The
 * username fills the title's format argument, and only allow runs the action.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.mellaren.app.R

object HuddleAddVIPMemberAlert {

    fun createAlert(context: Context, username: String, action: () -> Unit) : AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.huddles_members_add_vip_dialog_title, username))
            .setMessage(R.string.huddles_members_add_vip_dialog_message)
            .setPositiveButton(R.string.huddles_members_dialog_allow) { _, _ ->
                action.invoke()
            }
            .setNegativeButton(R.string.huddles_members_dialog_do_not_allow) { _, _ ->

            }.setCancelable(false)
            .show()
    }
}
