// Stand-in for the Stream Chat Android SDK v5 (not served here):
// com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel. It reads the channel from the
// in-memory store of the ChatClient stand-in: the channel's messages in normal mode, a parent message
// and its replies in thread mode.
package com.getstream.sdk.chat.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.getstream.sdk.chat.adapter.MessageListItem
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message

/**
 * Turns the channel's stored messages into list items again whenever the messages or the mode
 * change; unlike the SDK, which also inserts date separators and, on a back press outside a
 * thread, posts a navigate-up state, this stub lists only MessageItems and ignores a back press in
 * normal mode.
 */
public class MessageListViewModel @JvmOverloads constructor(
    public val cid: String,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    private val _mode = MutableLiveData<Mode>(Mode.Normal)
    public val mode: LiveData<Mode> = _mode

    private val messages = chatClient.channelMessages(cid)

    /** What the bound MessageListView shows. */
    internal val items: LiveData<List<MessageListItem>> = MediatorLiveData<List<MessageListItem>>().apply {
        val update = { value = toItems(messages.value.orEmpty(), _mode.value ?: Mode.Normal) }
        addSource(messages) { update() }
        addSource(_mode) { update() }
    }

    private fun toItems(all: List<Message>, mode: Mode): List<MessageListItem> {
        val me = chatClient.getCurrentUser()?.id
        val shown = when (mode) {
            is Mode.Normal -> all.filter { it.parentId == null }
            is Mode.Thread -> all.filter { it.id == mode.parentMessage.id || it.parentId == mode.parentMessage.id }
        }
        return shown.map { MessageListItem.MessageItem(it, isMine = it.user.id == me, isThreadMode = mode is Mode.Thread) }
    }

    public fun onEvent(event: Event) {
        when (event) {
            is Event.BackButtonPressed -> if (_mode.value is Mode.Thread) _mode.value = Mode.Normal
            is Event.ThreadModeEntered -> _mode.value = Mode.Thread(event.parentMessage)
            is Event.DeleteMessage -> chatClient.deleteMessage(event.message.id).enqueue()
        }
    }

    public sealed class Mode {
        public object Normal : Mode()
        public data class Thread(val parentMessage: Message) : Mode()
    }

    public sealed class Event {
        public object BackButtonPressed : Event()
        public data class ThreadModeEntered(val parentMessage: Message) : Event()
        public data class DeleteMessage(val message: Message) : Event()
    }
}
