package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import f0.g0.a;

/**
 * Holds a screen with a TabLayout above a ViewPager2, plus an ImageView and two TextViews. All are
 * final and non-null.
 */
public final class TabPagerBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two TextViews are separated by the ViewPager2 argument. firstTextView is the fourth
     * argument and secondTextView is the sixth.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull TextView firstTextView, @NonNull ViewPager2 viewPager, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.firstTextView = firstTextView;
        this.viewPager = viewPager;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
