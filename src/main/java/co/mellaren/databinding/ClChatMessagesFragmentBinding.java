/*
 * Holds typed references to the root and children of the chat messages layout and creates them
 * either by inflating that layout or by binding a root that is already inflated. bind looks up
 * each required child by id in a fixed order and fails on the first missing one, naming it in the
 * exception. The root must be a ConstraintLayout.
 */
package co.mellaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of res/layout/cl_chat_messages_fragment.xml (ChatMessagesFragment: a conversation).
 */
public final class ClChatMessagesFragmentBinding implements ViewBinding {
    /**
     * Once bind returns, none of these fields is null, because bind throws before the constructor
     * runs if any child is missing.
     */
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ShapeableImageView chatMessagesProfileImg;
    public final TextView chatMessagesDisplayName;
    public final TextView chatMessagesUsername;
    public final TextView chatMessagesSubscriberLabel;
    public final ImageView chatMessagesMoreButton;
    public final RecyclerView recyclerView;
    public final EditText chatMessagesInput;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private ClChatMessagesFragmentBinding(ConstraintLayout root, Toolbar toolbar, ShapeableImageView chatMessagesProfileImg, TextView chatMessagesDisplayName, TextView chatMessagesUsername, TextView chatMessagesSubscriberLabel, ImageView chatMessagesMoreButton, RecyclerView recyclerView, EditText chatMessagesInput) {
        this.root = root;
        this.toolbar = toolbar;
        this.chatMessagesProfileImg = chatMessagesProfileImg;
        this.chatMessagesDisplayName = chatMessagesDisplayName;
        this.chatMessagesUsername = chatMessagesUsername;
        this.chatMessagesSubscriberLabel = chatMessagesSubscriberLabel;
        this.chatMessagesMoreButton = chatMessagesMoreButton;
        this.recyclerView = recyclerView;
        this.chatMessagesInput = chatMessagesInput;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with no parent means the root's layout_ attributes are not applied until the
     * caller adds it to a container.
     */
    public static ClChatMessagesFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root afterwards, so the parent's layout parameters
     * are still used; parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException.
     */
    public static ClChatMessagesFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_chat_messages_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClChatMessagesFragmentBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the missing
        // view: if chatMessagesUsername is absent, id is R.id.chatMessagesUsername and the three
        // lookups before it succeeded.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.chatMessagesProfileImg;
            ShapeableImageView chatMessagesProfileImg = rootView.findViewById(id);
            if (chatMessagesProfileImg == null) {
                break missingId;
            }
            id = R.id.chatMessagesDisplayName;
            TextView chatMessagesDisplayName = rootView.findViewById(id);
            if (chatMessagesDisplayName == null) {
                break missingId;
            }
            id = R.id.chatMessagesUsername;
            TextView chatMessagesUsername = rootView.findViewById(id);
            if (chatMessagesUsername == null) {
                break missingId;
            }
            id = R.id.chatMessagesSubscriberLabel;
            TextView chatMessagesSubscriberLabel = rootView.findViewById(id);
            if (chatMessagesSubscriberLabel == null) {
                break missingId;
            }
            id = R.id.chatMessagesMoreButton;
            ImageView chatMessagesMoreButton = rootView.findViewById(id);
            if (chatMessagesMoreButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.chatMessagesInput;
            EditText chatMessagesInput = rootView.findViewById(id);
            if (chatMessagesInput == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ClChatMessagesFragmentBinding((ConstraintLayout) rootView, toolbar, chatMessagesProfileImg, chatMessagesDisplayName, chatMessagesUsername, chatMessagesSubscriberLabel, chatMessagesMoreButton, recyclerView, chatMessagesInput);
        }
        // getResourceName gives the full package:type/name form of the id, so the message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
