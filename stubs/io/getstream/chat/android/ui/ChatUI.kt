// Stand-in for the Stream Chat Android SDK v5 UI components (not served here): io.getstream.chat.android.ui.ChatUI,
// the global settings of the chat views.
package io.getstream.chat.android.ui

public object ChatUI {
    public var supportedReactions: SupportedReactions? = null
}
