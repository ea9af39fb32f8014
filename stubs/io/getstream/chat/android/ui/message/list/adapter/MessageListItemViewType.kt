// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewType, the view types of the message list.
package io.getstream.chat.android.ui.message.list.adapter

public object MessageListItemViewType {
    public const val DATE_DIVIDER: Int = 1001
    public const val MESSAGE_DELETED: Int = 1002
    public const val PLAIN_TEXT: Int = 1003
    public const val TEXT_AND_ATTACHMENTS: Int = 1004
    public const val LOADING_INDICATOR: Int = 1005
    public const val THREAD_SEPARATOR: Int = 1006
    public const val TYPING_INDICATOR: Int = 1007
    public const val GIPHY: Int = 1008
    public const val SYSTEM_MESSAGE: Int = 1009
    public const val ERROR_MESSAGE: Int = 1010
}
