/*
 * Binds the R.layout.banner_layout layout: a ConstraintLayout with section title and subtitle
 * labels, a TabLayout, a ViewPager2 and a card. inflate builds the tree and passes its root to
 * bind, which finds the five children by id and hands them to the constructor; absent ids give
 * null fields.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TabLayout tabs;
    public final TextView discoverySectionSubtitleLabel;
    public final ViewPager2 pager;
    public final TextView discoverySectionTitleLabel;

    /**
     * profileCard receives the discoveryBannerCard lookup, while tabs and pager come from
     * discoveryBannerTabs and discoveryBannerPager and title and subtitle from the two section
     * labels.
     */
    public TabsPagerBinding(ConstraintLayout root, TabLayout tabs,
            ConstraintLayout profileCard, ViewPager2 pager, TextView title,
            TextView subtitle) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.discoverySectionTitleLabel = title;
        this.discoverySectionSubtitleLabel = subtitle;
    }

    public static TabsPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the banner root rather than parent, which bind casts.
        View root = inflater.inflate(R.layout.banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsPagerBinding bind(View root) {
        return new TabsPagerBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoveryBannerTabs),
                root.findViewById(R.id.discoveryBannerCard),
                root.findViewById(R.id.discoveryBannerPager),
                root.findViewById(R.id.discoverySectionTitleLabel),
                root.findViewById(R.id.discoverySectionSubtitleLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
