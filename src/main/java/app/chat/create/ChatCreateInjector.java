/*
 * Injection hook that the fragment's generated Hilt component is cast to.
 */
package app.chat.create;

import co.mellaren.app.chat.create.ChatCreateFragment;

public interface ChatCreateInjector {
    void injectChatCreateFragment(ChatCreateFragment fragment);
}
