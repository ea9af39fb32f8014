/*
 * Binds a screen whose ConstraintLayout root holds a logo, wallet, search and profile icons, a
 * title, a swipe-to-refresh layout, a cards container and two guidelines. bind looks up nine
 * children by id in constructor order. inflate feeds it a freshly inflated tree, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding3 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout missionControlCardsContainer;

    /**
     * Holds the second ImageView argument, the wallet icon lookup, not the logo.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the third ImageView argument, the search icon lookup.
     */
    @NonNull
    public final ImageView secondIcon;

    /**
     * SwipeRefreshLayout calls its OnRefreshListener on a pull; the caller must call
     * setRefreshing(false) when loading ends, or the spinner stays visible.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Holds the fourth ImageView argument, the profile icon lookup.
     */
    @NonNull
    public final ImageView thirdIcon;

    /**
     * Ten positional parameters, four of them ImageViews, so reordering the icon arguments in bind
     * compiles and mislabels the fields.
     */
    public RefreshListBinding3(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearLayout, @NonNull ImageView firstImageView, @NonNull ImageView secondImageView, @NonNull TextView textView, @NonNull ImageView thirdImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView fourthImageView, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline) {
        this.rootLayout = rootLayout;
        this.missionControlCardsContainer = linearLayout;
        this.firstIcon = secondImageView;
        this.titleText = textView;
        this.secondIcon = thirdImageView;
        this.refreshLayout = swipeRefreshLayout;
        this.thirdIcon = fourthImageView;
    }

    public static RefreshListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_mission_control_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding3 bind(View root) {
        // The order must match the constructor: container, logo, wallet, title, search, refresh
        // layout, profile, then the two guidelines.
        return new RefreshListBinding3((ConstraintLayout) root,
                root.findViewById(R.id.missionControlCardsContainer),
                root.findViewById(R.id.missionControlLogo),
                root.findViewById(R.id.missionControlWalletIcon),
                root.findViewById(R.id.missionControlTitle),
                root.findViewById(R.id.missionControlSearchIcon),
                root.findViewById(R.id.missionControlRefreshLayout),
                root.findViewById(R.id.missionControlProfileIcon),
                root.findViewById(R.id.missionControlStartGuide),
                root.findViewById(R.id.missionControlEndGuide));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
