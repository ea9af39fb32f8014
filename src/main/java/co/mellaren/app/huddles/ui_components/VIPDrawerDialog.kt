/*
 * Builds an unshown, informational bottom sheet whose description is the vipMessage string
 * formatted with the huddle creator's username through KeyModule.setFormattedText. It takes no
 * callback, so nothing reaches the caller from its contents.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import app.clash.databinding.HuddlesVipBottomSheetBinding
import app.ui.util.LayoutInflaters
import app.ui.util.onClick
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Huddle
import com.google.android.material.bottomsheet.BottomSheetDialog

object VIPDrawerDialog {

    fun create(
        context: Context,
        huddle: Huddle,
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val binding = HuddlesVipBottomSheetBinding.inflate(
            LayoutInflaters.layoutInflater(context)
        )

        dialog.setContentView(binding.root)

        with(binding) {
            KeyModule.setFormattedText(
                vipDrawerDesc,
                app.clash.R.string.vipMessage,
                huddle.creator.username
            )
            // Dismissal is the button's only effect, so a caller that needs to react must use the
            // returned dialog itself.
            oksBtn.onClick { dialog.dismiss() }
        }

        return dialog
    }
}
