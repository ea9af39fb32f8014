/*
 * Gives the top fans screen typed access to its three podium places, empty-state groups,
 * leaderboard list, tabs and toolbar. Both inflate overloads end in bind, which looks up children
 * by id and passes them by position into a long constructor; some positions receive a literal null
 * instead of a lookup. No lookup is checked, so a child missing from the layout is stored as null.
 * A child of the wrong class fails with ClassCastException at bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import co.mellaren.R;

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

public final class TabbedDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group applies its visibility to the views the layout lists in it. Setting
     * this one shows or hides those views together.
     */
    public final Group topFans1stPlaceGroup;
    public final TextView title;
    public final ShapeableImageView avatar1;
    public final ShapeableImageView topFans1stPlaceProfileImg;
    public final TextView name1;
    public final TextView subtitle1;
    public final ImageView icon1;
    public final Group topFans2ndPlaceGroup;
    public final ImageView topFans2ndPlaceEmptyImg;

    public final ImageView topFans3rdPlaceEmptyImg;

    public final TextView title2;
    public final ShapeableImageView avatar3;
    public final ShapeableImageView topFans2ndPlaceProfileImg;
    public final TextView name2;
    public final TextView subtitle2;
    public final ImageView icon2;
    public final Group topFans3rdPlaceGroup;
    public final TextView title3;
    public final ShapeableImageView avatar5;
    public final ShapeableImageView topFans3rdPlaceProfileImg;
    public final TextView name3;
    public final TextView subtitle3;
    public final LinearLayout row1;
    /**
     * The fully-empty and half-empty groups are separate Groups, so the views of each state can be
     * toggled independently.
     */
    public final Group topFansFullyEmptyLeaderboardGroup;
    public final LinearLayout row2;
    public final Group topFansHalfEmptyLeaderboardGroup;
    public final Group topFansHeaderGroup;
    public final RecyclerView topFansLeaderboardRecycler;
    public final TabLayout topFansTabLayout;
    public final Toolbar toolbar;

    /**
     * Parameters follow bind's argument order. avatar2, avatar4 and avatar6 receive the per-place
     * profile images, while avatar1, avatar3 and avatar5 receive the views looked up under the
     * avatar ids.
     */
    public TabbedDetailBinding(ConstraintLayout root, Group headerGroup, ImageView extraIcon1, TextView title, ShapeableImageView avatar1, ShapeableImageView avatar2, TextView name1, TextView subtitle1, ImageView icon1, Group group2, ImageView extraIcon2, TextView title2, ShapeableImageView avatar3, ShapeableImageView avatar4, TextView name2, TextView subtitle2, ImageView icon2, Group group3, ImageView extraIcon3, TextView title3, ShapeableImageView avatar5, ShapeableImageView avatar6, TextView name3, TextView subtitle3, ImageView extraIcon4, ImageView extraIcon5, TextView extraText1, LinearLayout row1, ImageView extraIcon6, Group group4, TextView extraText2, TextView extraText3, LinearLayout row2, Group group5, TextView extraText4, Group group6, RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
        this.root = root;
        this.topFans1stPlaceGroup = headerGroup;
        this.title = title;
        this.avatar1 = avatar1;
        this.topFans1stPlaceProfileImg = avatar2;
        this.name1 = name1;
        this.subtitle1 = subtitle1;
        this.icon1 = icon1;
        this.topFans2ndPlaceGroup = group2;
        this.topFans2ndPlaceEmptyImg = extraIcon2;
        // This field is filled from extraIcon3, the lookup right after topFans3rdPlaceGroup in
        // bind.
        this.topFans3rdPlaceEmptyImg = extraIcon3;
        this.title2 = title2;
        this.avatar3 = avatar3;
        this.topFans2ndPlaceProfileImg = avatar4;
        this.name2 = name2;
        this.subtitle2 = subtitle2;
        this.icon2 = icon2;
        this.topFans3rdPlaceGroup = group3;
        this.title3 = title3;
        this.avatar5 = avatar5;
        this.topFans3rdPlaceProfileImg = avatar6;
        this.name3 = name3;
        this.subtitle3 = subtitle3;
        this.row1 = row1;
        this.topFansFullyEmptyLeaderboardGroup = group4;
        this.row2 = row2;
        this.topFansHalfEmptyLeaderboardGroup = group5;
        // topFansHeaderGroup comes from group6, the last Group argument. headerGroup, the first
        // Group argument, supplies topFans1stPlaceGroup.
        this.topFansHeaderGroup = group6;
        this.topFansLeaderboardRecycler = recyclerView;
        this.topFansTabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attach, leaving the root without container layout params.
     */
    public static TabbedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabbedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root that bind casts. addView then attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_top_fans_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabbedDetailBinding bind(View root) {
        // Literal nulls go only to parameters that no field is assigned from, so every field
        // besides root comes from a lookup. Moving a null one slot would shift views into the
        // wrong fields.
        return new TabbedDetailBinding((ConstraintLayout) root,
                root.findViewById(R.id.topFans1stPlaceGroup),
                null,
                root.findViewById(R.id.title),
                root.findViewById(R.id.avatar1),
                root.findViewById(R.id.topFans1stPlaceProfileImg),
                root.findViewById(R.id.name1),
                root.findViewById(R.id.subtitle1),
                root.findViewById(R.id.icon1),
                root.findViewById(R.id.topFans2ndPlaceGroup),
                root.findViewById(R.id.topFans2ndPlaceEmptyImg),
                root.findViewById(R.id.title2),
                root.findViewById(R.id.avatar3),
                root.findViewById(R.id.topFans2ndPlaceProfileImg),
                root.findViewById(R.id.name2),
                root.findViewById(R.id.subtitle2),
                root.findViewById(R.id.icon2),
                root.findViewById(R.id.topFans3rdPlaceGroup),
                root.findViewById(R.id.topFans3rdPlaceEmptyImg),
                root.findViewById(R.id.title3),
                root.findViewById(R.id.avatar5),
                root.findViewById(R.id.topFans3rdPlaceProfileImg),
                root.findViewById(R.id.name3),
                root.findViewById(R.id.subtitle3),
                null,
                null,
                null,
                root.findViewById(R.id.row1),
                null,
                root.findViewById(R.id.topFansFullyEmptyLeaderboardGroup),
                null,
                null,
                root.findViewById(R.id.row2),
                root.findViewById(R.id.topFansHalfEmptyLeaderboardGroup),
                null,
                root.findViewById(R.id.topFansHeaderGroup),
                root.findViewById(R.id.topFansLeaderboardRecycler),
                root.findViewById(R.id.topFansTabLayout),
                root.findViewById(R.id.toolbar));
    }
}
