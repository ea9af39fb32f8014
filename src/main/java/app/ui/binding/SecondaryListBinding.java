/*
 * Binds a second list screen with the same shape: a ConstraintLayout root, a TextView, a
 * swipe-refresh container, a RecyclerView and a toolbar. Both inflate overloads lead to bind,
 * which looks up the four children by id without null checks and passes them by position. The
 * parameter named listView fills the RecyclerView field.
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

public final class SecondaryListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView settingsFollowingEmptyLabel;

    public final SwipeRefreshLayout settingsFollowingRefresh;

    public final RecyclerView settingsFollowingRv;

    public final Toolbar settingsFollowingToolbar;

    public SecondaryListBinding(final ConstraintLayout root, final TextView title,
                                final SwipeRefreshLayout swipeRefresh,
                                final RecyclerView listView, final Toolbar toolbar) {
        this.root = root;
        this.settingsFollowingEmptyLabel = title;
        this.settingsFollowingRefresh = swipeRefresh;
        this.settingsFollowingRv = listView;
        this.settingsFollowingToolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Uses a null parent and false, so the root gets no parent layout params and stays detached.
     */
    public static SecondaryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SecondaryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params because attachToRoot is false. addView attaches the
        // view on request and fails if parent is null.
        View root = inflater.inflate(R.layout.cl_settings_following_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecondaryListBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws. A missing id leaves its field
        // null.
        return new SecondaryListBinding((ConstraintLayout) root,
                root.findViewById(R.id.settingsFollowingEmptyLabel),
                root.findViewById(R.id.settingsFollowingRefresh),
                root.findViewById(R.id.settingsFollowingRv),
                root.findViewById(R.id.settingsFollowingToolbar));
    }
}
