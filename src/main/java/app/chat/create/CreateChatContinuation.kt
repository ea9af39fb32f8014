/*
 * Creates a chat with the given participant through the relation repository. On success, it stores
 * the new chat id and the participant id in startChatRequests.
 */
package app.chat.create

import app.chat.ids.ChatAndParticipantIds
import co.mellaren.app.chat.create.ChatCreateViewModel

suspend fun createChatContinuation(viewModel: ChatCreateViewModel, participantId: String) {
  with(viewModel) {
    viewModel.relationRepository.createChat(participantId).handleSuccess { chatId ->
      viewModel.startChatRequests.value = ChatAndParticipantIds(chatId, participantId)
    }
  }
}
