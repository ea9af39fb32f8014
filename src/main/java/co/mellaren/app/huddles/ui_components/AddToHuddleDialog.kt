/*
 * Builds a bottom sheet with copy and share buttons but does not show it, so the caller must call
 * show(). Each button runs its callback first and then dismisses the sheet.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import app.ui.util.LayoutInflaters
import app.ui.util.setOnClick
import co.mellaren.app.R
import co.mellaren.app.databinding.DialogBottomSheetAddHuddleBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

object AddToHuddleDialog {

    fun create(context: Context, copy: () -> Unit, share: () -> Unit) : BottomSheetDialog {
        // Inflated with no parent, so setContentView on the sheet supplies its layout parameters.
        val view = LayoutInflaters.from(context).inflate(R.layout.dialog_bottom_sheet_add_huddle, null, false)
        val binding = DialogBottomSheetAddHuddleBinding.bind(view)

        val builder = BottomSheetDialog(context)
        builder.setContentView(binding.root)

        binding.huddleCopyButton.setOnClick {
            copy.invoke()
            builder.dismiss()
        }

        binding.huddleShareButton.setOnClick {
            share.invoke()
            builder.dismiss()
        }
        return builder
    }

}
