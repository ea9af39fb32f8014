package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.mellaren.app.view.NorveTroView;

import com.airbnb.lottie.LottieAnimationView;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

/**
 * A chat room with message list and message input
 */
public final class ChatRoomBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final FrameLayout container;
    public final NorveTroView chooser;
    public final LottieAnimationView animation;
    public final MessageInputView input;
    public final MessageListView messages;

    /**
     * rootView, inputView, messagesView and messagesContainer are stored as root, input, messages
     * and container. The list and input views come from the io.getstream chat UI package.
     */
    public ChatRoomBinding(ConstraintLayout rootView, NorveTroView chooser,
            LottieAnimationView animation, MessageInputView inputView,
            MessageListView messagesView, FrameLayout messagesContainer) {
        this.root = rootView;
        this.chooser = chooser;
        this.animation = animation;
        this.input = inputView;
        this.messages = messagesView;
        this.container = messagesContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
