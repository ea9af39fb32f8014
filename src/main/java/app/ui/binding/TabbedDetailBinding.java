package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Detail screen with three repeated blocks (title, two avatars, name, subtitle), six Group fields,
 * a TabLayout, a RecyclerView and a Toolbar.
 */
public final class TabbedDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group headerGroup;
    public final TextView title;
    public final ShapeableImageView avatar1;
    public final ShapeableImageView avatar2;
    public final TextView name1;
    public final TextView subtitle1;
    public final ImageView icon1;
    public final Group group2;
    public final TextView title2;
    public final ShapeableImageView avatar3;
    public final ShapeableImageView avatar4;
    public final TextView name2;
    public final TextView subtitle2;
    public final ImageView icon2;
    public final Group group3;
    public final TextView title3;
    public final ShapeableImageView avatar5;
    public final ShapeableImageView avatar6;
    public final TextView name3;
    public final TextView subtitle3;
    public final LinearLayout row1;
    public final Group group4;
    public final LinearLayout row2;
    public final Group group5;
    public final Group group6;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * 39 positional arguments with long runs of TextView, ImageView, ShapeableImageView and Group;
     * each block's views follow its Group in the same order, and a one-place shift still compiles.
     */
    public TabbedDetailBinding(ConstraintLayout root, Group headerGroup, ImageView extraIcon1, TextView title, ShapeableImageView avatar1, ShapeableImageView avatar2, TextView name1, TextView subtitle1, ImageView icon1, Group group2, ImageView extraIcon2, TextView title2, ShapeableImageView avatar3, ShapeableImageView avatar4, TextView name2, TextView subtitle2, ImageView icon2, Group group3, ImageView extraIcon3, TextView title3, ShapeableImageView avatar5, ShapeableImageView avatar6, TextView name3, TextView subtitle3, ImageView extraIcon4, ImageView extraIcon5, TextView extraText1, LinearLayout row1, ImageView extraIcon6, Group group4, TextView extraText2, TextView extraText3, LinearLayout row2, Group group5, TextView extraText4, Group group6, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
        this.root = root;
        // A Group toggles visibility of the views it references in the ConstraintLayout, not of
        // children of its own.
        this.headerGroup = headerGroup;
        this.title = title;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.name1 = name1;
        this.subtitle1 = subtitle1;
        this.icon1 = icon1;
        this.group2 = group2;
        this.title2 = title2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.name2 = name2;
        this.subtitle2 = subtitle2;
        this.icon2 = icon2;
        this.group3 = group3;
        // The third block has title, avatars, name and subtitle but no icon field, unlike the
        // first two.
        this.title3 = title3;
        this.avatar5 = avatar5;
        this.avatar6 = avatar6;
        this.name3 = name3;
        this.subtitle3 = subtitle3;
        this.row1 = row1;
        this.group4 = group4;
        this.row2 = row2;
        this.group5 = group5;
        this.group6 = group6;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
