/*
 * Launches the suspend onSendReportClick for the chosen reason in viewModelScope, so the report
 * request runs within the view model's lifetime.
 */
package app.profile.ui

import co.mellaren.apollo.type.ReportReason
import androidx.lifecycle.viewModelScope
import co.mellaren.app.profile.main.ProfileViewModel
import kotlinx.coroutines.launch

class SendReportClickRef(private val receiver: ProfileViewModel): Function1<ReportReason, Unit> {

    override fun invoke(reason: ReportReason) {
        receiver.viewModelScope.launch { receiver.onSendReportClick(reason) }
    }
}
