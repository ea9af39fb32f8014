package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Grid cell with a title, two avatars, subtitle, label and caption texts, and two icons.
 */
public final class GridItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final ShapeableImageView avatar1;
    public final ShapeableImageView avatar2;
    public final TextView subtitle;
    public final TextView label;
    public final ImageView icon1;
    public final TextView caption;
    public final ImageView icon2;

    /**
     * Four TextView and two pairs of image views share types, so argument order alone fixes which
     * field gets which view.
     */
    public GridItemBinding(ConstraintLayout root, TextView title, ShapeableImageView avatar1, ShapeableImageView avatar2, TextView subtitle, TextView label, ImageView icon1, TextView caption, ImageView icon2) {
        this.root = root;
        this.title = title;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.subtitle = subtitle;
        this.label = label;
        this.icon1 = icon1;
        this.caption = caption;
        this.icon2 = icon2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
