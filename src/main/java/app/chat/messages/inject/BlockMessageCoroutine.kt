/*
 * Blocks the chat id through the follow repository, then calls errorTrigger when the response
 * succeeds.
 */
package app.chat.messages.inject

import co.mellaren.app.chat.messages.ChatMessagesViewModel

suspend fun BlockMessageCoroutine(model: ChatMessagesViewModel) {
    val response = model.followRepository.block(model.chatId)
    // handleSuccess is resolved with the view model as receiver.
    with(model) {
        response.handleSuccess { model.errorTrigger.call() }
    }
}
