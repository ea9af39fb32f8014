/*
 * Builds an unshown bottom sheet that offers monetization setup. The setup button runs
 * onSetupAction and then dismisses the sheet, while cancel only dismisses it.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import app.clash.databinding.MonetizeBottomSheetBinding
import app.ui.util.LayoutInflaters
import app.ui.util.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog

object MonetizeHuddleDialog {

    fun create(
        context: Context,
        onSetupAction: () -> Unit,
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val binding = MonetizeBottomSheetBinding.inflate(
            LayoutInflaters.layoutInflater(context)
        )

        dialog.setContentView(binding.root)

        with(binding) {

            // The action runs before dismiss, so it executes while the sheet is still showing.
            setupBtn.onClick {
                onSetupAction()
                dialog.dismiss()
            }

            cancel.onClick { dialog.dismiss() }
        }

        return dialog
    }
}
