// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModelBinding, which joins a
// MessageInputView to its MessageInputViewModel.
package io.getstream.chat.android.ui.message.input.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.input.MessageInputView

public object MessageInputViewModelBinding {

    @JvmStatic
    public fun bind(viewModel: MessageInputViewModel, view: MessageInputView, lifecycleOwner: LifecycleOwner) {
        view.setSendMessageHandler(object : MessageInputView.SendMessageHandler {
            override fun sendMessage(messageText: String) = viewModel.sendMessage(messageText)

            override fun editMessage(oldMessage: Message, newMessageText: String) =
                viewModel.editMessage(oldMessage.copy(text = newMessageText))
        })
        viewModel.editMessage.observe(lifecycleOwner) { view.inputMessageToEdit(it) }
    }
}
