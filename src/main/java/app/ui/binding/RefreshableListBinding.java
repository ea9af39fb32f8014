package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refreshable list screen with a ConstraintLayout root.
 */
public final class RefreshableListBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final TextView emptyText;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public RefreshableListBinding(ConstraintLayout rootView, TextView emptyText,
            SwipeRefreshLayout swipeContainer, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        // refreshLayout takes swipeContainer and recyclerView takes recycler; the other fields
        // keep their argument names.
        this.refreshLayout = swipeContainer;
        this.recyclerView = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
