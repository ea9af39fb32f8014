// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff, what changed in a rebound item.
package io.getstream.chat.android.ui.message.list.adapter

public data class MessageListItemPayloadDiff(
    val text: Boolean = true,
    val reactions: Boolean = true,
    val replies: Boolean = true,
    val deleted: Boolean = true,
    val user: Boolean = true,
)
