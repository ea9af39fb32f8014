/*
 * Bundles the views of a scrolling profile screen rooted at a LinearLayout: background and header
 * layouts, two buttons, an avatar, empty and blocked state rows, tab icons with dividers, labels
 * and a RecyclerView. The constructor receives the children, including an ExpandableRowsBinding
 * for the profile section, and assigns them to fields. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrollProfileBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout profileBackground;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView avatar;
    public final LinearLayout profileVideosEmptyState;
    public final LinearLayout profileVideosBlockedState;
    public final ImageView icon1;
    public final LinearLayout row3;
    public final LinearLayout profileActionBtn;
    public final ImageView profileTabMyVideosBtn;
    public final LinearLayout row5;
    public final LinearLayout profileTabMyVideosBtnDivider;
    public final LinearLayout profileTabMyLikedVideosBtnDivider;
    public final ConstraintLayout profileHeader;
    public final ImageView profileTabMyLikedVideosBtn;
    public final TextView profileTitleLabel;
    public final TextView label2;
    public final TextView label3;
    public final RecyclerView recyclerView;

    /**
     * Field names do not follow parameter names. profileBackground takes contentLayout,
     * profileHeader takes extraLayout, profileActionBtn takes row4 and profileTitleLabel takes
     * label1. Callers must therefore pass views by position exactly.
     */
    public ScrollProfileBinding(LinearLayout root, ConstraintLayout contentLayout, Button primaryButton, Button secondaryButton, AppBarLayout appBar, ImageView avatar, LinearLayout row1, CollapsingToolbarLayout collapsingToolbar, LinearLayout row2, ExpandableRowsBinding expandableRows, Toolbar toolbar, ConstraintLayout extraLayout, ImageView icon1, LinearLayout extraRow1, LinearLayout extraRow2, LinearLayout row3, LinearLayout row4, ImageView icon2, LinearLayout row5, LinearLayout row6, ImageView icon3, TextView label1, TextView label2, TextView label3, RecyclerView recyclerView) {
        this.root = root;
        this.profileBackground = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatar = avatar;
        this.profileVideosEmptyState = row1;
        this.profileVideosBlockedState = row2;
        this.icon1 = icon1;
        this.row3 = row3;
        this.profileActionBtn = row4;
        // Each tab button pairs with a divider from a different parameter group. The videos tab
        // uses icon2 with row6, and the liked-videos tab uses icon3 with extraRow2.
        this.profileTabMyVideosBtn = icon2;
        this.row5 = row5;
        this.profileTabMyVideosBtnDivider = row6;
        this.profileTabMyLikedVideosBtnDivider = extraRow2;
        this.profileHeader = extraLayout;
        this.profileTabMyLikedVideosBtn = icon3;
        this.profileTitleLabel = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
