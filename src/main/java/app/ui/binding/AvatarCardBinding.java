package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A card that holds a single avatar image in a ConstraintLayout root.
 */
public final class AvatarCardBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final ShapeableImageView avatar;

    public AvatarCardBinding(ConstraintLayout root, ShapeableImageView avatar) {
        this.root = root;
        this.avatar = avatar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
