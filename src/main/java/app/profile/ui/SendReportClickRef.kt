package app.profile.ui

import co.mellaren.apollo.type.ReportReason
import co.mellaren.app.profile.main.ProfileViewModel

/**
 * Function wrapper that forwards the chosen report reason to onSendReportClick.
 */
class SendReportClickRef(private val receiver: ProfileViewModel): Function1<ReportReason, Unit> {

    override fun invoke(reason: ReportReason) {
        receiver.onSendReportClick(reason)
    }
}
