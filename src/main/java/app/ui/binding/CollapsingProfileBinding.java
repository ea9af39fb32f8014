/*
 * Binds the R.layout.cl_my_profile_fragment layout, whose LinearLayout root holds a collapsing
 * toolbar, tab dividers, icons, an empty-state block and a RecyclerView. inflate builds the tree
 * and passes the root to bind, which fills the long constructor by id lookup and passes null in
 * positions it has no lookup for. Each stored field takes the view whose id carries the field's
 * own name, so a layout change only needs that id and field kept in step. Lookups are not checked,
 * so an id absent from the layout leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingProfileBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView subtitleText;
    public final ImageView likedVideosIcon;
    public final LinearLayout myProfileVideosEmptyState;
    public final RecyclerView list;
    public final LinearLayout footer;
    public final ImageView badge;
    public final LinearLayout myProfileTabMyVideosBtnDivider;
    public final LinearLayout myProfileTabMyLikedVideosBtnDivider;
    public final ImageView myProfileBackBtn;
    public final ImageView logo;
    public final LinearLayout infoRow;
    public final ImageView myVideosIcon;
    public final TextView myProfileTitleLabel;

    public final CollapsingToolbarLayout backgroundView;

    /**
     * Parameter names do not describe what they receive: background gets myProfileBackBtn, header
     * myProfileVideosEmptyState, messageView backgroundView, icon logo, title badge, editText and
     * primaryButton the two tab dividers, messageText infoRow, button myVideosIcon,
     * secondaryButton likedVideosIcon, label subtitleText and titleText myProfileTitleLabel.
     */
    public CollapsingProfileBinding(LinearLayout root, AppBarLayout profileView,
            ImageView background, LinearLayout header, CollapsingToolbarLayout messageView,
            ImageView icon, LinearLayout body, ExpandableRowsBinding headerPlaceholder, Toolbar toolbar,
            ConstraintLayout shareButton, LinearLayout menuLayout, ImageView title,
            LinearLayout dialogLayout, LinearLayout editText, LinearLayout messageText,
            ImageView button, LinearLayout primaryButton, LinearLayout footer,
            ImageView secondaryButton, TextView label, TextView menuText, TextView titleText,
            RecyclerView list) {
        this.root = root;
        this.myProfileBackBtn = background;
        this.myProfileVideosEmptyState = header;
        this.logo = icon;
        this.badge = title;
        this.footer = footer;
        this.myProfileTabMyLikedVideosBtnDivider = primaryButton;
        this.likedVideosIcon = secondaryButton;
        this.infoRow = messageText;
        this.myProfileTabMyVideosBtnDivider = editText;
        this.myVideosIcon = button;
        this.myProfileTitleLabel = titleText;
        this.backgroundView = messageView;
        this.subtitleText = label;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CollapsingProfileBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    public static CollapsingProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_my_profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollapsingProfileBinding bind(View root) {
        // These are 23 positional arguments, so inserting or dropping one shifts every later view
        // into another parameter; where the types differ, the cast inferred for findViewById
        // throws ClassCastException, and where they match, the view silently lands in the wrong
        // field.
        return new CollapsingProfileBinding((LinearLayout) root,
                null,
                root.findViewById(R.id.myProfileBackBtn),
                root.findViewById(R.id.myProfileVideosEmptyState),
                root.findViewById(R.id.backgroundView),
                root.findViewById(R.id.logo),
                null,
                null,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.myProfileLayout),
                null,
                root.findViewById(R.id.badge),
                null,
                root.findViewById(R.id.myProfileTabMyVideosBtnDivider),
                root.findViewById(R.id.infoRow),
                root.findViewById(R.id.myVideosIcon),
                root.findViewById(R.id.myProfileTabMyLikedVideosBtnDivider),
                root.findViewById(R.id.footer),
                root.findViewById(R.id.likedVideosIcon),
                root.findViewById(R.id.subtitleText),
                null,
                root.findViewById(R.id.myProfileTitleLabel),
                root.findViewById(R.id.list));
    }
}
