package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A card with an avatar and three text views.
 */
public final class SimpleCardBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final TextView caption;
    public final TextView subtitle;
    public final ShapeableImageView avatar;
    public final TextView title;

    /**
     * title, subtitle and caption are all TextView, so keep this argument order. A swap would
     * still compile.
     */
    public SimpleCardBinding(ConstraintLayout root, TextView title,
            ShapeableImageView avatar, TextView subtitle, TextView caption) {
        this.root = root;
        this.title = title;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
