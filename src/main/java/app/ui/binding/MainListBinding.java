/*
 * Binds a list screen with a ConstraintLayout root, a TextView, a swipe-refresh container, a
 * RecyclerView and a toolbar. Both inflate overloads end in bind, which looks up the four children
 * by id without null checks and passes them to the constructor. The fields carry the ids' names,
 * while the constructor parameters use generic names that map to them by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import co.mellaren.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class MainListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView settingsFollowersEmptyLabel;

    public final SwipeRefreshLayout settingsFollowersRefresh;

    public final RecyclerView settingsFollowersRv;

    public final Toolbar settingsFollowersToolbar;

    public MainListBinding(final ConstraintLayout root, final TextView title,
                           final SwipeRefreshLayout swipeRefresh,
                           final RecyclerView recyclerView, final Toolbar toolbar) {
        this.root = root;
        this.settingsFollowersEmptyLabel = title;
        this.settingsFollowersRefresh = swipeRefresh;
        this.settingsFollowersRv = recyclerView;
        this.settingsFollowersToolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. The inflated root therefore gets no layout params from a
     * parent and is never attached.
     */
    public static MainListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build fitting layout params while attachToRoot stays
        // false. addView then attaches the root only on request, and it fails if parent is null.
        View root = inflater.inflate(R.layout.cl_settings_followers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainListBinding bind(View root) {
        return new MainListBinding((ConstraintLayout) root,
                root.findViewById(R.id.settingsFollowersEmptyLabel),
                root.findViewById(R.id.settingsFollowersRefresh),
                root.findViewById(R.id.settingsFollowersRv),
                root.findViewById(R.id.settingsFollowersToolbar));
    }
}
