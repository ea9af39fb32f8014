/*
 * Click handler that leaves the chat-create screen by asking the navigation controller that hosts
 * the fragment to navigate up.
 */
package app.chat.create;

import android.view.View;

import co.mellaren.app.chat.create.ChatCreateFragment;

public final class ChatCreateNavigateUpListener implements View.OnClickListener {

    public final ChatCreateFragment fragment;

    public ChatCreateNavigateUpListener(ChatCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ChatCreateFragment createFragment = this.fragment;
        // The controller is looked up on each click, so the listener itself holds nothing but the
        // fragment.
        androidx.navigation.fragment.NavHostFragment.findNavController(createFragment).navigateUp();
    }
}
