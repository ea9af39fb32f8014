/*
 * Binds the cl_huddles_banned_members_fragment layout: a ConstraintLayout root with an empty-state
 * label, a SwipeRefreshLayout, a RecyclerView and a toolbar. inflate creates the tree and passes
 * its root to bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first absent view, so a binding is returned only when every child is present.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshableListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView huddlesBannedMembersEmptyState;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Parameter names differ: emptyText becomes huddlesBannedMembersEmptyState, swipeContainer
     * becomes refreshLayout and recycler becomes recyclerView.
     */
    public RefreshableListBinding(ConstraintLayout rootView, TextView emptyText,
            SwipeRefreshLayout swipeContainer, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.huddlesBannedMembersEmptyState = emptyText;
        this.refreshLayout = swipeContainer;
        this.recyclerView = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout root is returned; attaching later
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.cl_huddles_banned_members_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshableListBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id is assigned before each lookup, so a break leaves the id of the failed view. For
        // example, if the label and refreshLayout are found but recyclerView is missing, id is
        // R.id.recyclerView on exit.
        missingId: {
            id = R.id.huddlesBannedMembersEmptyState;
            TextView huddlesBannedMembersEmptyStateView = rootView.findViewById(id);
            if (huddlesBannedMembersEmptyStateView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayoutView = rootView.findViewById(id);
            if (refreshLayoutView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = rootView.findViewById(id);
            if (recyclerViewView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only if all four lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new RefreshableListBinding((ConstraintLayout) rootView, huddlesBannedMembersEmptyStateView, refreshLayoutView, recyclerViewView, toolbarView);
        }
        // The name comes from the root's resources, so the message shows the id's full resource
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
