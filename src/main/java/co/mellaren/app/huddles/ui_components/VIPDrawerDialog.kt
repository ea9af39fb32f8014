package co.mellaren.app.huddles.ui_components

import android.content.Context
import app.clash.databinding.HuddlesVipBottomSheetBinding
import app.ui.util.LayoutInflaters
import app.clash.ui.util.onClick
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Huddle
import h0.j.a.e.i.d

object VIPDrawerDialog {

    fun create(
        context: Context,
        huddle: Huddle,
    ): d {
        val dialog = d(context)
        val binding = HuddlesVipBottomSheetBinding.inflate(
            LayoutInflaters.layoutInflater(context)
        )

        dialog.setContentView(binding.root)

        with(binding) {
            // Puts the creator's username into the vipMessage text.
            KeyModule.setFormattedText(
                vipDrawerDesc,
                app.clash.R.string.vipMessage,
                huddle.creator.username
            )
            // The only button just dismisses, so this sheet reports nothing back to its caller.
            oksBtn.onClick { dialog.dismiss() }
        }

        return dialog
    }
}
