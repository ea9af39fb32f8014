/*
 * Gives typed access to the R.layout.cl_discovery_channel_item layout: inflate builds the view
 * tree and passes its root to bind, which casts the root to ConstraintLayout and stores the
 * discoveryChannelImg child in avatar.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ShapeableImageView avatar;

    public AvatarCardBinding(ConstraintLayout root, ShapeableImageView avatar) {
        this.root = root;
        this.avatar = avatar;
    }

    public static AvatarCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root that bind casts, not the
        // parent; the root is added to parent afterwards, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cl_discovery_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarCardBinding bind(View root) {
        return new AvatarCardBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoveryChannelImg));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
