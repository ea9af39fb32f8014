/*
 * Builds a bottom sheet that lists report reasons as radio buttons and passes the chosen
 * ReportReason to onSelect. One button is inflated per label from KeyModule.reportReasonLabels and
 * added in label order. On confirm, the checked index picks from ReportReason.values(), so the
 * labels must come in the same order as the enum values for the right reason to be sent.
 */
package app.dialog.radio

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import app.ui.binding.RadioChoiceBinding
import app.ui.util.layoutInflater
import app.ui.util.setOnClick
import co.mellaren.apollo.type.ReportReason
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import com.google.android.material.bottomsheet.BottomSheetDialog

object ReportDialogFactory {

    fun createReportDialog(context: Context, title: String, onSelect: (ReportReason) -> Unit): BottomSheetDialog {
        val binding = RadioChoiceBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(binding.root)
        dialog.behavior.state = 3
        KeyModule.reportReasonLabels(ReportReason.Companion).forEach { label ->
            val radioButton = context.layoutInflater.inflate(R.layout.radio_button_option, binding.reportOptionsRadioGroup, false) as RadioButton
            radioButton.text = label
            binding.reportOptionsRadioGroup.addView(radioButton)
        }
        binding.messageText.text = title
        binding.reportOptionsRadioGroup.setOnCheckedChangeListener(CheckedChangeListener(binding))
        binding.confirmButton.setOnClick {
            // With nothing checked the index is null: confirm does nothing and the dialog stays
            // open.
            val index = KeyModule.checkedIndex(binding.reportOptionsRadioGroup) ?: return@setOnClick

            // For example, an index of 2 sends ReportReason.values()[2].
            onSelect(ReportReason.values()[index])
            dialog.dismiss()
        }
        return dialog
    }
}
