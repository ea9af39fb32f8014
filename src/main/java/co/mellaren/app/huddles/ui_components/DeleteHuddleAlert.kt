/*
 * Shows a non-cancelable confirmation as soon as it is built; only the positive button runs the
 * action, and cancel just closes the dialog.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import androidx.appcompat.app.AlertDialog
import co.mellaren.app.R

object DeleteHuddleAlert {

    fun createAlert(context: Context, action: () -> Unit) : AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.huddles_delete_dialog_title)
            .setMessage(R.string.huddles_delete_dialog_description)
            .setPositiveButton(R.string.huddles_delete_dialog_leave_btn) { _, _ ->
                action.invoke()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->

            }.setCancelable(false)
            .show()
    }
}
