/*
 * Reports the view model's current chat with a reason, then shows a confirmation.
 */
package app.chat.messages.inject

import co.mellaren.apollo.type.ReportReason
import co.mellaren.app.chat.messages.ChatMessagesViewModel

suspend fun ChatMessagesViewModel.sendReport(reason: ReportReason) {
    // The message is shown only from inside the handleSuccess block, and not on any other path.
    conversationRepository.reportChat(chatId, reason).handleSuccess {
        showMessage("Chat reported")
    }
}
