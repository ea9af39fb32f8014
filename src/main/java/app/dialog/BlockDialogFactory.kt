/*
 * Builds a bottom-sheet dialog that asks to block the given username. The caller shows the
 * returned dialog.
 */
package app.dialog

import android.content.Context
import app.ui.binding.CustomDialogBlockBinding
import app.ui.util.layoutInflater
import app.ui.util.setOnClick
import co.mellaren.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog

object BlockDialogFactory {

    fun createBlockDialog(context: Context, username: String, onBlock: () -> Unit): BottomSheetDialog {
        val binding = CustomDialogBlockBinding.inflate(context.layoutInflater)
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        // The username fills the format argument of the string resource.
        binding.usernameText.text = context.getString(R.string.dialog_block_message_title, username)
        binding.blockButton.setOnClick {
            // onBlock runs before dismiss, so it runs while the dialog is still attached.
            onBlock()
            dialog.dismiss()
        }
        return dialog
    }
}
