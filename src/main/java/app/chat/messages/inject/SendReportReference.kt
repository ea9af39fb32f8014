/*
 * Adapts the view model's suspending sendReport into a plain (ReportReason) -> Unit callback,
 * launching each call in viewModelScope without waiting for it.
 */
package app.chat.messages.inject

import androidx.lifecycle.viewModelScope
import co.mellaren.app.chat.messages.ChatMessagesViewModel
import co.mellaren.apollo.type.ReportReason
import kotlinx.coroutines.launch

class SendReportReference(private val viewModel: ChatMessagesViewModel) : (ReportReason) -> Unit {
    override fun invoke(reason: ReportReason) {
        viewModel.viewModelScope.launch { viewModel.sendReport(reason) }
    }
}
