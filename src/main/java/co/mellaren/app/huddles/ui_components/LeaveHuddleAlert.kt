/*
 * Shows a confirmation dialog for leaving a huddle and returns it already shown, unlike the bottom
 * sheets here.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import androidx.appcompat.app.AlertDialog

object LeaveHuddleAlert {

    fun createAlert(context: Context, action: () -> Unit): AlertDialog {
        return AlertDialog.Builder(context).setTitle(app.clash.R.string.huddles_leave_dialog_title)
            .setMessage(app.clash.R.string.huddles_leave_dialog_description)
            .setPositiveButton(app.clash.R.string.huddles_leave_dialog_leave_btn) { _, _ ->
                action()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                // Cancel
            }.setCancelable(false).show()
    }
}
