// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory, which builds
// the view models of one channel.
package io.getstream.chat.android.ui.message.list.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.client.ChatClient

public class MessageListViewModelFactory @JvmOverloads constructor(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MessageListViewModel::class.java -> MessageListViewModel(cid, chatClient)
        MessageInputViewModel::class.java -> MessageInputViewModel(cid, chatClient)
        else -> throw IllegalArgumentException("MessageListViewModelFactory can only create MessageListViewModel and MessageInputViewModel")
    } as T
}
