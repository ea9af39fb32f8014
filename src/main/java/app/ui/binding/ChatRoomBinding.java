/*
 * Binds the R.layout.cl_huddles_messages_page_fragment layout, which holds a MessageListView, a
 * MessageInputView, a Lottie animation, a NorveTroView and an overlay FrameLayout. inflate builds
 * the tree and passes its root to bind, which requires all five children: it looks them up in a
 * fixed order and, on the first absent one, throws instead of returning a binding with null
 * fields. A returned binding therefore has a non-null view in every field.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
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
public final class ChatRoomBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FrameLayout huddlesMessagesOverlayContainer;
    public final NorveTroView chooser;
    public final LottieAnimationView huddlesMessagesDropsToolTip;
    public final MessageInputView huddlesMessagesInputView;
    public final MessageListView huddlesMessagesListView;

    /**
     * Parameter names differ from the fields: animation fills huddlesMessagesDropsToolTip,
     * inputView fills huddlesMessagesInputView, messagesView fills huddlesMessagesListView and
     * messagesContainer fills huddlesMessagesOverlayContainer.
     */
    public ChatRoomBinding(ConstraintLayout rootView, NorveTroView chooser,
            LottieAnimationView animation, MessageInputView inputView,
            MessageListView messagesView, FrameLayout messagesContainer) {
        this.root = rootView;
        this.chooser = chooser;
        this.huddlesMessagesDropsToolTip = animation;
        this.huddlesMessagesInputView = inputView;
        this.huddlesMessagesListView = messagesView;
        this.huddlesMessagesOverlayContainer = messagesContainer;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ChatRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.cl_huddles_messages_page_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatRoomBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, leaving id at
        // the view being sought. For example, if chooser is found but huddlesMessagesDropsToolTip
        // is not, the exception names huddlesMessagesDropsToolTip and the remaining three ids are
        // never searched.
        missingId: {
            id = R.id.chooser;
            NorveTroView chooserView = rootView.findViewById(id);
            if (chooserView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesDropsToolTip;
            LottieAnimationView huddlesMessagesDropsToolTipView = rootView.findViewById(id);
            if (huddlesMessagesDropsToolTipView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesInputView;
            MessageInputView huddlesMessagesInputViewView = rootView.findViewById(id);
            if (huddlesMessagesInputViewView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesListView;
            MessageListView huddlesMessagesListViewView = rootView.findViewById(id);
            if (huddlesMessagesListViewView == null) {
                break missingId;
            }
            id = R.id.huddlesMessagesOverlayContainer;
            FrameLayout huddlesMessagesOverlayContainerView = rootView.findViewById(id);
            if (huddlesMessagesOverlayContainerView == null) {
                break missingId;
            }
            return new ChatRoomBinding((ConstraintLayout) rootView, chooserView, huddlesMessagesDropsToolTipView, huddlesMessagesInputViewView, huddlesMessagesListViewView, huddlesMessagesOverlayContainerView);
        }
        // getResourceName turns the int id back into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
