/*
 * Holds a search screen's views: a search EditText, a RecyclerView, a Lottie animation, a
 * container FrameLayout, a panel ConstraintLayout, text labels and several images under a
 * ConstraintLayout root. There is no inflate or bind, so callers find the views and pass them to
 * the constructor, which stores them by parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SearchScreenBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final EditText searchInput;
    public final TextView subtitle;
    public final TextView footer;
    public final ShapeableImageView avatar;
    public final TextView title;
    public final FrameLayout container;
    public final ImageView icon;
    public final TextView caption;
    public final ConstraintLayout panel;
    public final ImageView thumbnail;
    public final LottieAnimationView animation;
    public final RecyclerView list;
    public final ImageView badge;

    /**
     * The parameter snackbar fills thumbnail, and the order differs from the field order, with
     * title last and footer right after icon, so callers must follow this signature rather than
     * the field list.
     */
    public SearchScreenBinding(ConstraintLayout root, EditText searchInput,
            TextView subtitle, FrameLayout container, ImageView icon, TextView footer,
            TextView caption, ImageView snackbar, ConstraintLayout panel,
            LottieAnimationView animation, RecyclerView list, ImageView badge,
            ShapeableImageView avatar, View icon2, TextView title) {
        this.root = root;
        this.searchInput = searchInput;
        this.title = title;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.caption = caption;
        this.thumbnail = snackbar;
        this.panel = panel;
        this.animation = animation;
        this.list = list;
        this.badge = badge;
        this.avatar = avatar;
        this.footer = footer;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
