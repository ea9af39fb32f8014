/*
 * Binds the adapter_empty_state layout: a FrameLayout root and one text view found by id. The
 * one-argument inflate delegates with no parent; the three-argument form inflates, optionally
 * attaches and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class EmptyStateBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView settingsRowHeaderTitleLabel;

    /**
     * The second FrameLayout argument is not stored, and bind passes null for it.
     */
    public EmptyStateBinding(FrameLayout rootView, FrameLayout root, TextView messageText) {
        this.rootView = rootView;
        this.settingsRowHeaderTitleLabel = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root; the later addView needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.adapter_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStateBinding bind(View root) {
        return new EmptyStateBinding((FrameLayout) root,
                null,
                root.findViewById(R.id.settingsRowHeaderTitleLabel));
    }
}
