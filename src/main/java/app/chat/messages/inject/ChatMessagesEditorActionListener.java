/*
 * Keyboard action handler for the message input: a Send action passes the field's current text to
 * the view model's sendMessage and reports the event as consumed.
 */
package app.chat.messages.inject;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import co.mellaren.app.chat.messages.ChatMessagesFragment;

public final class ChatMessagesEditorActionListener implements TextView.OnEditorActionListener {
    public final ChatMessagesFragment fragment;

    public ChatMessagesEditorActionListener(ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Any other action, such as Done or Next, returns false so the framework applies its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.getVm().sendMessage(textView.getText().toString());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
