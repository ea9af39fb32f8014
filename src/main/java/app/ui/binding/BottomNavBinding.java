/*
 * Wraps one inflated layout so callers reach its root ConstraintLayout and its bottom navigation
 * view through typed fields. inflate builds the view tree, adds it to parent when asked, and hands
 * the root to bind. bind looks up the children by id and passes them to the constructor. getRoot
 * returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

public final class BottomNavBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BottomNavigationView loggedInNavigationView;

    /**
     * Arguments are positional, so bind must supply the root, the container and the navigation
     * view in this order.
     */
    public BottomNavBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull BottomNavigationView bottomNavigationView) {
        this.rootLayout = rootLayout;
        this.loggedInNavigationView = bottomNavigationView;
    }

    @NonNull
    public static BottomNavBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so it can build layout params for the root;
        // attaching happens in the explicit addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cl_logged_in_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout or this cast throws ClassCastException, and each
        // lookup is cast to its parameter's class.
        return new BottomNavBinding((ConstraintLayout) root,
                root.findViewById(R.id.loggedInNavHost), root.findViewById(R.id.nav_view));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
