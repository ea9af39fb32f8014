package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A profile screen whose header collapses through AppBarLayout and CollapsingToolbarLayout.
 */
public final class CollapsingProfileBinding implements f0.g0.a {
    public final LinearLayout root;

    public final TextView subtitleText;
    public final ImageView cover;
    public final LinearLayout header;
    public final RecyclerView list;
    public final LinearLayout footer;
    public final ImageView badge;
    public final LinearLayout statsRow;
    public final LinearLayout actions;
    public final ImageView banner;
    public final ImageView logo;
    public final LinearLayout infoRow;
    public final ImageView icon;
    public final TextView titleText;

    /**
     * Fields are filled by position, not by name. background becomes banner, icon becomes logo,
     * the ImageView named title becomes badge, and secondaryButton becomes cover. editText becomes
     * statsRow, messageText becomes infoRow, primaryButton becomes actions, button becomes icon,
     * and label becomes subtitleText. Many arguments share the LinearLayout, ImageView or TextView
     * type, so order errors compile.
     */
    public CollapsingProfileBinding(LinearLayout root, AppBarLayout profileView,
            ImageView background, LinearLayout header, CollapsingToolbarLayout messageView,
            ImageView icon, LinearLayout body, ProfileHeader headerPlaceholder, Toolbar toolbar,
            ConstraintLayout shareButton, LinearLayout menuLayout, ImageView title,
            LinearLayout dialogLayout, LinearLayout editText, LinearLayout messageText,
            ImageView button, LinearLayout primaryButton, LinearLayout footer,
            ImageView secondaryButton, TextView label, TextView menuText, TextView titleText,
            RecyclerView list) {
        this.root = root;
        this.banner = background;
        this.header = header;
        this.logo = icon;
        this.badge = title;
        this.footer = footer;
        this.actions = primaryButton;
        this.cover = secondaryButton;
        this.infoRow = messageText;
        this.statsRow = editText;
        this.icon = button;
        this.titleText = titleText;
        this.subtitleText = label;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
