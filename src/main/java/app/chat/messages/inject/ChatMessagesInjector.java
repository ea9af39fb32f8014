/*
 * Contract the generated component implements to fill in a ChatMessagesFragment's injected fields.
 */
package app.chat.messages.inject;

import co.mellaren.app.chat.messages.ChatMessagesFragment;

public interface ChatMessagesInjector {
    void injectChatMessagesFragment(ChatMessagesFragment chatMessagesFragment);
}
