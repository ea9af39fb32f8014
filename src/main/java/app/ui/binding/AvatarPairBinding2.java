package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Two ShapeableImageViews inside a FrameLayout root.
 */
public final class AvatarPairBinding2 implements f0.g0.a {
    public final FrameLayout root;

    public final ShapeableImageView cover;
    public final ShapeableImageView avatar;

    /**
     * avatar comes before cover. Both share a type, so swapped arguments still compile.
     */
    public AvatarPairBinding2(FrameLayout root, ShapeableImageView avatar,
            ShapeableImageView cover) {
        this.root = root;
        this.avatar = avatar;
        this.cover = cover;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
