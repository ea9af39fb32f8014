/*
 * Builds a bottom sheet with one action text and a dismiss button, sets the text from the action
 * type, and returns the dialog without showing it, so the caller must call show. Tapping the
 * action text runs the caller's action and then dismisses the dialog. Tapping the dismiss button
 * only closes it. A missing view throws an error that names its resource.
 */
package app.profile.ui

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.util.LayoutInflaters
import app.ui.util.onClick
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import com.google.android.material.bottomsheet.BottomSheetDialog

object SubscribeActionDialog {
    @JvmStatic
    fun show(
        context: Context,
        actionType: ActionType,
        onAction: () -> Unit
    ): BottomSheetDialog {
        // Assigned exactly once by the exhaustive when below. Each enum case sets it, so the val
        // needs no initial value.
        val textId: Int

        val view = LayoutInflaters.from(context).inflate(2131558447, null, false)
        // Bind the layout's views by hand, failing on the first one that is missing
        var missingId = 2131361998
        val dismissButton = view.findViewById<TextView>(2131361998)
        if (dismissButton != null) {
            missingId = 2131361999
            val subscribeActionTextView = view.findViewById<TextView>(2131361999)
            if (subscribeActionTextView != null) {
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(view as LinearLayout)

                when (actionType) {
                    ActionType.SUBSCRIBE -> {
                        textId = 2131952095
                    }
                    ActionType.VIEW_PROFILE -> {
                        textId = 2131952102
                    }
                }
                KeyModule.setTextRes(subscribeActionTextView, textId)
                // onAction runs before the dialog is dismissed.
                subscribeActionTextView.onClick {
                    onAction()
                    dialog.dismiss()
                }
                dismissButton.onClick { dialog.dismiss() }
                return dialog
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Chooses which text resource the action view displays.
     */
    enum class ActionType {
        SUBSCRIBE,
        VIEW_PROFILE
    }
}
