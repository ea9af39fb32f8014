/*
 * Builds an unshown bottom sheet that invites the user to join a huddle creator's GA. It shows the
 * creator's photo and a formatted message with their username. Which buttons appear depends on
 * whether the creator has a subscription, and each button runs its action before it dismisses the
 * sheet.
 */
package co.mellaren.app.huddles.ui_components

import android.content.Context
import app.clash.databinding.HuddlesJoinGaBottomSheetBinding
import app.ui.util.LayoutInflaters
import app.ui.util.load
import app.ui.util.onClick
import app.ui.util.setVisibleIf
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.Huddle
import com.google.android.material.bottomsheet.BottomSheetDialog

object JoinGADrawerDialog {

    fun create(
        context: Context,
        huddle: Huddle,
        goToGaAction: () -> Unit,
        goToVIPAction: () -> Unit,
    ): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val binding = HuddlesJoinGaBottomSheetBinding.inflate(
            LayoutInflaters.layoutInflater(context)
        )


        dialog.setContentView(binding.root)

        with(binding) {
            KeyModule.setFormattedText(
                joinGADrawerDesc,
                app.clash.R.string.joinGaMsg,
                huddle.creator.username
            )
            joinGADrawerImg.load(huddle.creator.photo)

            // A non-null subscription shows the VIP and GA buttons and hides the go button, and a
            // null one does the reverse.
            val isSubscriber = huddle.creator.subscription != null
            joinGADrawerGoBtn.setVisibleIf(!isSubscriber)
            joinGADrawerVIPBtn.setVisibleIf(isSubscriber)
            joinGADrawerGABtn.setVisibleIf(isSubscriber)

            joinGADrawerGoBtn.onClick {
                goToGaAction()
                dialog.dismiss()
            }

            joinGADrawerVIPBtn.onClick {
                goToVIPAction()
                dialog.dismiss()
            }

            // Runs the same action as the go button and is reached only when the creator is
            // subscribed.
            joinGADrawerGABtn.onClick {
                goToGaAction(); dialog.dismiss();
            }
        }

        return dialog
    }
}
