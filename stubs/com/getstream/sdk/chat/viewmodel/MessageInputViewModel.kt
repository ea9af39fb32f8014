// Stand-in for the Stream Chat Android SDK v5 (not served here): com.getstream.sdk.chat.viewmodel.MessageInputViewModel.
// Sending adds the message to the in-memory store of the ChatClient stand-in.
package com.getstream.sdk.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

public class MessageInputViewModel @JvmOverloads constructor(
    public val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    private val _activeThread = MutableLiveData<Message?>()
    public val activeThread: LiveData<Message?> = _activeThread

    private val _editMessage = MutableLiveData<Message?>()
    public val editMessage: LiveData<Message?> = _editMessage

    public fun setActiveThread(parentMessage: Message) {
        _activeThread.value = parentMessage
    }

    public fun resetThread() {
        _activeThread.value = null
    }

    public fun postMessageToEdit(message: Message) {
        _editMessage.value = message
    }

    public fun sendMessage(messageText: String) {
        val (type, id) = cid.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        chatClient.sendMessage(type, id, Message(text = messageText, parentId = _activeThread.value?.id)).enqueue()
    }

    public fun editMessage(message: Message) {
        _editMessage.value = null
        chatClient.updateMessage(message).enqueue()
    }
}
