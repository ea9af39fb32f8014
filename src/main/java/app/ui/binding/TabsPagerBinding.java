package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip above a ViewPager2, with title and subtitle texts.
 */
public final class TabsPagerBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final TabLayout tabs;
    public final TextView subtitle;
    public final ViewPager2 pager;
    public final TextView title;

    /**
     * title comes before subtitle. Both are TextView, so a swap would compile and show each text
     * in the other's view.
     */
    public TabsPagerBinding(ConstraintLayout root, TabLayout tabs,
            ConstraintLayout profileCard, ViewPager2 pager, TextView title,
            TextView subtitle) {
        this.root = root;
        this.tabs = tabs;
        this.pager = pager;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
