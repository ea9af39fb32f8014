package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import f0.g0.a;

/**
 * Holds a pager container's ConstraintLayout root, its ViewPager2 and a LinearLayout. Each is
 * final and non-null, and getRoot returns the root.
 */
public final class PagerContainerBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout linearLayout;

    public PagerContainerBinding(@NonNull ConstraintLayout rootLayout, @NonNull TripleLabelBinding tripleLabelBinding, @NonNull ViewPager2 viewPager, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull AppCompatImageView imageView) {
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
