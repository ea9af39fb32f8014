/*
 * Opens the report dialog with the localized title and sends the chosen ReportReason to the view
 * model.
 */
package app.profile.ui

import app.dialog.radio.ReportDialogFactory
import co.mellaren.app.R
import co.mellaren.app.profile.main.ProfileFragment

class ReportReasonsHandler(
    private val fragment: ProfileFragment
) : Function1<List<String>, Unit> {

    override fun invoke(reasons: List<String>) {
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.user_report_dialog_title)
        // onSelect receives a ReportReason, which SendReportClickRef forwards to
        // onSendReportClick.
        ReportDialogFactory.createReportDialog(
            context = context,
            title = title,
            onSelect = SendReportClickRef(fragment.vm)
        ).show()
    }

}
