/*
 * Binds a layout that pairs a TabLayout with a ViewPager2, plus a logo and left and right text
 * buttons, under a ConstraintLayout root. inflate builds the tree, attaches it when asked, and
 * calls bind. bind finds five children and passes them in constructor order, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView logoImage;

    /**
     * The tabs and the pager are separate views here; the tabs follow pages only once the caller
     * links them, for example with TabLayoutMediator.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView educationDialogLeftBtn;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView educationDialogRightBtn;

    /**
     * The two TextView parameters are positional: left button first, right button second.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull TextView firstTextView, @NonNull ViewPager2 viewPager, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.logoImage = imageView;
        this.tabLayout = tabLayout;
        this.educationDialogLeftBtn = firstTextView;
        this.viewPager = viewPager;
        this.educationDialogRightBtn = secondTextView;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_education_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(View root) {
        // Each lookup is cast to its parameter class, so a view of another class under one of
        // these ids throws ClassCastException.
        return new TabPagerBinding((ConstraintLayout) root,
                root.findViewById(R.id.logoImage),
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.educationDialogLeftBtn),
                root.findViewById(R.id.viewPager),
                root.findViewById(R.id.educationDialogRightBtn));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
