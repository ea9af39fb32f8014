package app.chat.list.inject

import app.chat.report.model.toTransferInfo
import app.chat.model.ChatRow
import app.chat.model.SeenStatus
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.Chat

object ChatItemMapper {
  operator fun invoke(chat: Chat): ChatRow {
    // Only the latest message (the first: messages come newest first) sets purpose, text and status. Null or empty messages give a null
    // purpose and empty text.
    val lastMessage = chat.messages?.firstOrNull()
    return ChatRow(
      chatId = chat.id,
      photoUrl = chat.photoUrl,
      participantId = chat.participantId,
      displayName = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.sanitizeDisplayName(chat.name),
      date = SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.formatDate(chat.date),
      purpose = lastMessage?.userTransfer?.toTransferInfo()?.purpose,
      message = lastMessage?.message.orEmpty(),
      seenStatus = when {
        // A transfer on the last message outranks unseenCount. A count of 3 gives UNSEEN_FAN_MAIL,
        // not UNSEEN, and 0 gives SEEN_FAN_MAIL.
        chat.messages?.firstOrNull()?.userTransfer != null -> {
          if (chat.unseenCount > 0) SeenStatus.UNSEEN_FAN_MAIL else SeenStatus.SEEN_FAN_MAIL
        }
        chat.unseenCount > 0 -> SeenStatus.UNSEEN
        else -> SeenStatus.SEEN
      },
      isSubscriber = chat.isSubscriber,
    )
  }
}
