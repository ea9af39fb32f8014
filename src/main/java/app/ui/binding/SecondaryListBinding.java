package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Same shape as MainListBinding: root, title, swipe-refresh wrapper, list and toolbar.
 */
public final class SecondaryListBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView title;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * The list argument is named listView but is stored as recyclerView, the only name callers
     * see.
     */
    public SecondaryListBinding(final ConstraintLayout root, final TextView title,
                                final SwipeRefreshLayout swipeRefresh,
                                final RecyclerView listView, final Toolbar toolbar) {
        this.root = root;
        this.title = title;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
