/*
 * Binds a follow button built from a LinearLayout root that holds an image, a label, a loading
 * indicator and a content container. bind is the only factory and expects a tree that is already
 * inflated, so inflating is left to the caller. getRoot returns that root through
 * followButtonRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ProgressRowBinding implements ViewBinding {

    /**
     * The binding root, returned by getRoot.
     */
    @NonNull
    public final LinearLayout followButtonRoot;

    @NonNull
    public final ImageView followButtonImg;

    @NonNull
    public final TextView followButtonLabel;

    @NonNull
    public final ProgressBar followButtonLoadingIndicator;

    /**
     * Filled from the view with the content id, not from a view with this field's name.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Parameters follow the field order one to one.
     */
    public ProgressRowBinding(@NonNull LinearLayout followButtonRoot, @NonNull ImageView followButtonImg, @NonNull TextView followButtonLabel, @NonNull ProgressBar followButtonLoadingIndicator, @NonNull LinearLayout linearLayout) {
        this.followButtonRoot = followButtonRoot;
        this.followButtonImg = followButtonImg;
        this.followButtonLabel = followButtonLabel;
        this.followButtonLoadingIndicator = followButtonLoadingIndicator;
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return followButtonRoot;
    }

    @NonNull
    public static ProgressRowBinding bind(@NonNull View rootView) {
        // Explicit casts: a view of another class under any of these ids throws
        // ClassCastException, and the root itself must be a LinearLayout.
        return new ProgressRowBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.followButtonImg),
                (TextView) rootView.findViewById(R.id.followButtonLabel),
                (ProgressBar) rootView.findViewById(R.id.followButtonLoadingIndicator),
                (LinearLayout) rootView.findViewById(R.id.followButtonContent));
    }
}
