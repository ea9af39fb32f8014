/*
 * Deletes by chat id through the user repository, firing refreshTrigger when handleSuccess sees
 * success.
 */
package app.chat.messages.inject

import co.mellaren.app.chat.messages.ChatMessagesViewModel

suspend fun DeleteMessageCoroutine(model: ChatMessagesViewModel) {
    val response = model.userRepository.delete(model.chatId)
    with(model) {
        response.handleSuccess { model.refreshTrigger.call() }
    }
}
