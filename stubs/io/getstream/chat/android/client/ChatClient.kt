// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.ChatClient.
// No network: connecting only records the user, and the channels live in an in-memory store on this
// machine (one message list per channel id "type:id"), so a message sent to a channel shows in every
// message list bound to that channel.
package io.getstream.chat.android.client

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.LocalCall
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.logger.ChatLogLevel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.plugin.factory.PluginFactory
import io.getstream.chat.android.client.utils.Result
import java.util.Date
import java.util.UUID

public class ChatClient internal constructor(
    public val apiKey: String,
    internal val appContext: Context,
    internal val logLevel: ChatLogLevel,
    internal val plugins: List<PluginFactory>,
) {
    private var currentUser: User? = null
    private var token: String? = null
    private var connectionId: String? = null

    public fun isSocketConnected(): Boolean = connectionId != null

    public fun getCurrentUser(): User? = currentUser

    public fun connectUser(user: User, token: String): Call<ConnectionData> = LocalCall {
        when {
            user.id.isEmpty() -> Result(ChatError("The user id is empty"))
            token.isEmpty() -> Result(ChatError("The token is empty"))
            else -> {
                currentUser = user
                this.token = token
                val id = connectionId ?: UUID.randomUUID().toString()
                connectionId = id
                Result(ConnectionData(user, id))
            }
        }
    }

    public fun disconnect() {
        currentUser = null
        token = null
        connectionId = null
    }

    /** Adds [message] to the channel [channelType]:[channelId] as sent by the connected user. */
    public fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> = LocalCall {
        val user = currentUser
        if (user == null) {
            Result(ChatError("The user is not connected"))
        } else {
            val cid = "$channelType:$channelId"
            val sent = message.copy(
                id = message.id.ifEmpty { UUID.randomUUID().toString() },
                cid = cid,
                user = user,
                createdAt = message.createdAt ?: Date(),
            )
            store.add(cid, sent)
            Result(sent)
        }
    }

    /** Replaces the stored message with the same id (an edit). */
    public fun updateMessage(message: Message): Call<Message> = LocalCall {
        val edited = message.copy(updatedAt = Date())
        if (store.replace(edited)) Result(edited) else Result(ChatError("No message with id ${message.id}"))
    }

    /** Marks the stored message as deleted. */
    public fun deleteMessage(messageId: String): Call<Message> = LocalCall {
        val deleted = store.find(messageId)?.copy(deletedAt = Date())
        if (deleted != null && store.replace(deleted)) Result(deleted) else Result(ChatError("No message with id $messageId"))
    }

    /** The messages of channel [cid] ("type:id"), oldest first, as they change. */
    internal fun channelMessages(cid: String): LiveData<List<Message>> = store.channel(cid)

    public class Builder(private val apiKey: String, private val appContext: Context) {
        private var logLevel = ChatLogLevel.NOTHING
        private val plugins = mutableListOf<PluginFactory>()

        public fun logLevel(level: ChatLogLevel): Builder = apply { logLevel = level }

        public fun withPlugin(pluginFactory: PluginFactory): Builder = apply { plugins += pluginFactory }

        public fun build(): ChatClient =
            ChatClient(apiKey, appContext.applicationContext ?: appContext, logLevel, plugins.toList()).also { instance = it }
    }

    public companion object {
        private var instance: ChatClient? = null

        /** The in-memory channel store: kept for the life of the process, like the server's channels. */
        internal val store = ChannelStore()

        @JvmStatic
        public fun instance(): ChatClient = instance
            ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")

        @JvmStatic
        public fun isInitialized(): Boolean = instance != null
    }
}

/** The channels of this stand-in: channel id -> its messages, oldest first. */
internal class ChannelStore {
    private val channels = HashMap<String, MutableLiveData<List<Message>>>()

    @Synchronized
    fun channel(cid: String): MutableLiveData<List<Message>> = channels.getOrPut(cid) { MutableLiveData(emptyList()) }

    @Synchronized
    fun add(cid: String, message: Message) {
        val live = channel(cid)
        publish(live, live.value.orEmpty() + message)
    }

    @Synchronized
    fun find(messageId: String): Message? =
        channels.values.asSequence().flatMap { it.value.orEmpty().asSequence() }.firstOrNull { it.id == messageId }

    @Synchronized
    fun replace(message: Message): Boolean {
        val live = channels[message.cid] ?: return false
        val list = live.value.orEmpty()
        if (list.none { it.id == message.id }) return false
        publish(live, list.map { if (it.id == message.id) message else it })
        return true
    }

    private fun publish(live: MutableLiveData<List<Message>>, list: List<Message>) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = list else live.postValue(list)
    }
}
