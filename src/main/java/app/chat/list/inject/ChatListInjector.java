/*
 * Contract the generated component implements to fill in a ChatListFragment's injected fields.
 */
package app.chat.list.inject;

import co.mellaren.app.chat.list.ChatListFragment;

public interface ChatListInjector {
    void injectChatListFragment(ChatListFragment chatListFragment);
}
