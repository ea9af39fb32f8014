// Stand-in for the Stream Chat Android SDK v5 (not served here): io.getstream.chat.android.client.logger.ChatLogLevel.
package io.getstream.chat.android.client.logger

public enum class ChatLogLevel {
    ALL, DEBUG, WARN, ERROR, NOTHING
}
