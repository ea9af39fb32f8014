package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A card with two ConstraintLayout Groups, so each set of views can change visibility through one
 * reference.
 */
public final class GroupedCardBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final TextView footer;
    public final ShapeableImageView logo;
    public final ShapeableImageView cover;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    public final Group actionsGroup;
    public final Group detailsGroup;

    /**
     * poster is stored as cover and preview as logo. Both are ShapeableImageView, so swapping them
     * compiles without complaint.
     */
    public GroupedCardBinding(ConstraintLayout root, TextView title,
            Group detailsGroup, TextView subtitle, ImageView reaction,
            Group actionsGroup, TextView caption, View indicator,
            ShapeableImageView poster, ShapeableImageView preview, TextView footer) {
        this.root = root;
        this.title = title;
        this.detailsGroup = detailsGroup;
        this.subtitle = subtitle;
        this.actionsGroup = actionsGroup;
        this.caption = caption;
        this.cover = poster;
        this.logo = preview;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
