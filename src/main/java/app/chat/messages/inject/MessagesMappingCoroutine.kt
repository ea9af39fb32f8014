/*
 * Converts a Message into a MessageRow for the list. The creation time is parsed, shifted to the
 * device time zone and formatted. The creator is compared with the signed-in user to set isMe, and
 * any transfer is mapped with toTransferInfo.
 */
package app.chat.messages.inject

import app.apollo.parseInstant
import app.chat.report.model.MessageRow
import app.chat.report.model.toTransferInfo
import co.mellaren.app.chat.messages.ChatMessagesViewModel
import co.mellaren.core.models.Message
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

suspend fun MessagesMappingCoroutine(viewModel: ChatMessagesViewModel, message: Message): MessageRow {
    val date = parseInstant(message.createdAt)
    val localDate = LocalDateTime.ofInstant(date, ZoneId.systemDefault())
    // Both local date-times are truncated to whole days the same way before comparing.
    val formatted = if(localDate.truncatedTo(ChronoUnit.DAYS) == LocalDateTime.now(ZoneId.systemDefault()).truncatedTo(
            ChronoUnit.DAYS)) {
        // For example, a message from today at 14:05 local time shows as "Today 2:05 PM", and one
        // from an earlier day shows the full date followed by ", 2:05 PM". The AM/PM text follows
        // the default locale.
        val timePattern = DateTimeFormatter.ofPattern("h:mm a")
        "Today ${localDate.format(timePattern)}"
    } else {
        val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd, h:mm a")
        localDate.format(pattern)
    }
    return MessageRow(
        id = message.id,
        photoUrl = message.creator.photo,
        message = message.message,
        date = formatted,
        isMe = message.creator.id == viewModel.accountManager.currentUser.id,
        syroRel = message.userTransfer?.toTransferInfo()
    )
}
