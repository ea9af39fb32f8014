/*
 * Wraps the R.layout.item_gradient layout, a FrameLayout holding two ShapeableImageViews. Either
 * inflate overload builds the tree and passes its root to bind, which finds both images by id. The
 * one-argument overload inflates with no parent and never attaches the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarPairBinding2 implements ViewBinding {
    public final FrameLayout root;

    public final ShapeableImageView cover;
    public final ShapeableImageView myProfileGradientBackgroundImg;

    /**
     * The avatar parameter fills myProfileGradientBackgroundImg; bind passes that lookup first and
     * the cover lookup second, matching this parameter order.
     */
    public AvatarPairBinding2(FrameLayout root, ShapeableImageView avatar,
            ShapeableImageView cover) {
        this.root = root;
        this.myProfileGradientBackgroundImg = avatar;
        this.cover = cover;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AvatarPairBinding2 inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    public static AvatarPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gradient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarPairBinding2 bind(View root) {
        return new AvatarPairBinding2((FrameLayout) root,
                root.findViewById(R.id.myProfileGradientBackgroundImg),
                root.findViewById(R.id.cover));
    }
}
