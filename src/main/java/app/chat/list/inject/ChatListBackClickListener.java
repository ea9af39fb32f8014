/*
 * Click handler that sends the fragment's host activity back, like the system back key;
 * requireActivity throws if the fragment has no activity.
 */
package app.chat.list.inject;

import android.view.View;

import co.mellaren.app.chat.list.ChatListFragment;

public final class ChatListBackClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;

    public ChatListBackClickListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().onBackPressed();
    }
}
