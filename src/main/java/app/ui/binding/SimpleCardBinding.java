/*
 * Binds the R.layout.adapter_subscription_row layout, a ConstraintLayout with title, subtitle and
 * caption text and a profile image. Either inflate overload builds the tree and passes its root to
 * bind, which finds the four children by id; nothing is checked, so an absent id leaves null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class SimpleCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView caption;
    public final TextView subtitle;
    public final ShapeableImageView subscriptionRowImg;
    public final TextView title;

    /**
     * avatar fills subscriptionRowImg; title, subtitle and caption are three TextViews whose order
     * must match bind's argument order.
     */
    public SimpleCardBinding(ConstraintLayout root, TextView title,
            ShapeableImageView avatar, TextView subtitle, TextView caption) {
        this.root = root;
        this.title = title;
        this.subscriptionRowImg = avatar;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SimpleCardBinding inflate(LayoutInflater inflater) {
        // A null parent gives the row no parent layout params and leaves it unattached, which
        // suits callers that place it themselves.
        return inflate(inflater, null, false);
    }

    public static SimpleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_subscription_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleCardBinding bind(View root) {
        return new SimpleCardBinding((ConstraintLayout) root,
                root.findViewById(R.id.title),
                root.findViewById(R.id.subscriptionRowImg),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.caption));
    }
}
