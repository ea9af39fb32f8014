/*
 * Fetches the share link for the current account's user id and, on success, stores it in
 * shareMessages.
 */
package app.chat.create

import co.mellaren.app.chat.create.ChatCreateViewModel

suspend fun shareProfileContinuation(viewModel: ChatCreateViewModel) {
  with(viewModel) {
    viewModel.chatRepository.get(viewModel.accountManager.currentUser.id).handleSuccess { shareLink ->
      viewModel.shareMessages.value = shareLink
    }
  }
}
