package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a list screen so callers skip findViewById. Every field is final and set once
 * in the constructor.
 */
public final class MainListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView title;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public MainListBinding(final ConstraintLayout root, final TextView title,
                           final SwipeRefreshLayout swipeRefresh,
                           final RecyclerView recyclerView, final Toolbar toolbar) {
        this.root = root;
        this.title = title;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout passed in, the same instance on every call.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
