/*
 * Binds a layout whose root is a FrameLayout holding one TextView label. inflate creates the view
 * tree, optionally attaches it, and passes the root to bind, which finds the label and wraps both
 * views.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView title;

    public FrameTextBinding(final FrameLayout root, final TextView title) {
        this.root = root;
        this.title = title;
    }

    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_wallet_activity_filter_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameTextBinding bind(View root) {
        // A missing label id leaves title null, and a root that is not a FrameLayout throws
        // ClassCastException.
        return new FrameTextBinding((FrameLayout) root,
                root.findViewById(R.id.walletActivityFilterRowLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
