package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import f0.g0.a;

/**
 * Holds a FrameLayout root wrapping a ShapeableImageView. Both are final, non-null and set only in
 * the constructor.
 */
public final class FramedAvatarBinding implements a {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    public FramedAvatarBinding(@NonNull FrameLayout rootLayout, @NonNull ShapeableImageView shapeableImageView) {
        this.rootLayout = rootLayout;
        this.shapeableImageView = shapeableImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
