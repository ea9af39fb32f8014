package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import f0.g0.a;

/**
 * ShapeableImageView extends ImageView, so the two image fields differ only by declared type and
 * argument position.
 */
public final class ShapedIconBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    public ShapedIconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ShapeableImageView shapeableImageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
