/*
 * Holds references to a profile list item's views: title, subtitle, name and date text, icon,
 * badge and arrow images, and avatar and thumbnail images, all under a ConstraintLayout root.
 * Instances come only from the public constructor, which stores each argument in the field of the
 * same name, so the caller finds the views itself.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView date;
    public final TextView name;
    public final ShapeableImageView thumbnail;
    public final ImageView arrow;
    public final ImageView badge;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView icon;
    public final ShapeableImageView avatar;

    /**
     * avatar and thumbnail are both ShapeableImageView, and icon, badge and arrow are all
     * ImageView, so passing those in the wrong order compiles without error.
     */
    public ProfileItemBinding(ConstraintLayout root, TextView title, ImageView icon,
            TextView subtitle, ImageView badge, ShapeableImageView avatar,
            TextView name, TextView date, ShapeableImageView thumbnail,
            ImageView arrow) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badge = badge;
        this.avatar = avatar;
        this.name = name;
        this.date = date;
        this.thumbnail = thumbnail;
        this.arrow = arrow;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
