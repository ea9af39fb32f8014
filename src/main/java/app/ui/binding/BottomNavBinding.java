package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import f0.g0.a;

/**
 * Holds a ConstraintLayout root and its BottomNavigationView. Both fields are final, non-null and
 * set only in the constructor.
 */
public final class BottomNavBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public BottomNavBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull BottomNavigationView bottomNavigationView) {
        this.rootLayout = rootLayout;
        this.bottomNavigationView = bottomNavigationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
