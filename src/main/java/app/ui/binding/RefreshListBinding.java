/*
 * Binds the R.layout.cl_huddles_members_fragment layout, a ConstraintLayout with a toolbar and a
 * SwipeRefreshLayout around a RecyclerView. inflate builds the tree and passes its root to bind,
 * which requires all three children and throws naming the first absent one, so a returned binding
 * has no null views.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public RefreshListBinding(ConstraintLayout root, SwipeRefreshLayout refresh,
            RecyclerView list, Toolbar toolbar) {
        this.root = root;
        this.refresh = refresh;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.cl_huddles_members_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Lookups run refresh, list, toolbar; a break leaves id at the failed one, so with refresh
        // and list found but toolbar absent the message names R.id.toolbar.
        missingId: {
            id = R.id.refresh;
            SwipeRefreshLayout refreshView = rootView.findViewById(id);
            if (refreshView == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            return new RefreshListBinding((ConstraintLayout) rootView, refreshView, listView, toolbarView);
        }
        // getResourceName turns the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
