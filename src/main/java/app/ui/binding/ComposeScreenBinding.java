/*
 * Binds the R.layout.cl_my_profile_edit_fragment layout: edit fields for about, display name and
 * username, a username error container and label, two Lottie progress animations, an avatar, a
 * save label, a toolbar and a RecyclerView. inflate builds the tree and passes its LinearLayout
 * root to bind, which finds each stored view by id and passes null for the constructor's other
 * parameters. Lookups are not checked, so an id missing from the layout yields a null field rather
 * than an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ComposeScreenBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView myProfileEditUsernameErrorLabel;
    public final EditText myProfileEditAboutEditText;
    public final RecyclerView list;
    public final EditText myProfileEditDisplayNameEditText;
    public final LottieAnimationView myProfileEditImageProgressBar;
    public final LottieAnimationView myProfileEditProgressBar;
    public final TextView myProfileEditSaveButton;
    public final EditText myProfileEditUsernameEditText;
    public final ShapeableImageView avatar;
    public final LinearLayout myProfileEditUsernameErrorContainer;
    public final Toolbar toolbar;

    /**
     * Parameter names are unrelated to the fields they fill: searchInput is the about field,
     * filterInput the display name, messageInput the username, loader the image progress
     * animation, introAnimation the save progress animation, title the save label, and container
     * and label the username error views.
     */
    public ComposeScreenBinding(LinearLayout root, EditText searchInput, TextView labelSmall,
            ShapeableImageView headerAvatar, RecyclerView list, EditText filterInput,
            TextView filterLabel, LottieAnimationView loader, ShapeableImageView avatar,
            LottieAnimationView introAnimation, TextView title, TextView subtitle, Toolbar toolbar,
            EditText messageInput, LinearLayout container, ImageView icon, TextView label,
            TextView inputLabel, TextView divider, Guideline leftGuidline, Guideline rightGuideline) {
        this.root = root;
        this.myProfileEditAboutEditText = searchInput;
        this.list = list;
        this.myProfileEditDisplayNameEditText = filterInput;
        this.myProfileEditImageProgressBar = loader;
        this.myProfileEditProgressBar = introAnimation;
        this.myProfileEditSaveButton = title;
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.myProfileEditUsernameEditText = messageInput;
        this.myProfileEditUsernameErrorContainer = container;
        this.myProfileEditUsernameErrorLabel = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ComposeScreenBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static ComposeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the LinearLayout root as the return value, which bind casts.
        View root = inflater.inflate(R.layout.cl_my_profile_edit_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeScreenBinding bind(View root) {
        // Twenty-one positional arguments: a lookup placed one slot off lands in a parameter of
        // another type and fails its cast, or in one of the same type and is stored in the wrong
        // field.
        return new ComposeScreenBinding((LinearLayout) root,
                root.findViewById(R.id.myProfileEditAboutEditText),
                null,
                null,
                root.findViewById(R.id.list),
                root.findViewById(R.id.myProfileEditDisplayNameEditText),
                null,
                root.findViewById(R.id.myProfileEditImageProgressBar),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.myProfileEditProgressBar),
                root.findViewById(R.id.myProfileEditSaveButton),
                null,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.myProfileEditUsernameEditText),
                root.findViewById(R.id.myProfileEditUsernameErrorContainer),
                null,
                root.findViewById(R.id.myProfileEditUsernameErrorLabel),
                null,
                null,
                null,
                null);
    }
}
