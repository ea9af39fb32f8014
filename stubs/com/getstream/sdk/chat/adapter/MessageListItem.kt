// Stand-in for the Stream Chat Android SDK v5 (not served here): com.getstream.sdk.chat.adapter.MessageListItem,
// the items a message list shows.
package com.getstream.sdk.chat.adapter

import io.getstream.chat.android.client.models.Message
import java.util.Date

public sealed class MessageListItem {

    public fun getStableId(): Long = when (this) {
        is MessageItem -> message.id.hashCode().toLong()
        is DateSeparatorItem -> date.time
    }

    public data class DateSeparatorItem(val date: Date) : MessageListItem()

    public data class MessageItem(
        val message: Message,
        val isMine: Boolean = false,
        val isThreadMode: Boolean = false,
    ) : MessageListItem()
}
