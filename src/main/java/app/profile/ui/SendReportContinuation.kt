/*
 * Reports the profile's user for the given reason via the video repository, handling only
 * completion.
 */
package app.profile.ui

import co.mellaren.apollo.type.ReportReason
import co.mellaren.app.profile.main.ProfileViewModel

suspend fun ProfileViewModel.onSendReportClick(reason: ReportReason) {
    // Send the report
    val result = videoRepository.reportUser(userId, reason)

    // Handle the result
    handleComplete(result, onComplete = SendReportResultIgnorer)
}
