package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.mellaren.app.view.SearchView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Root is a CoordinatorLayout, and getRoot returns it.
 */
public final class SearchListBinding implements f0.g0.a {
    public final CoordinatorLayout rootView;

    public final LinearLayout listLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final TextView emptyText;

    public final Toolbar toolbar;

    /**
     * Same-typed arguments are positional; a swap compiles and binds the wrong view.
     */
    public SearchListBinding(CoordinatorLayout rootView, AppBarLayout appBar, LinearLayout list,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, SearchView searchView,
            TextView empty, Toolbar toolbar) {
        this.rootView = rootView;
        // listLayout holds list and emptyText holds empty; the rest keep their argument names.
        this.listLayout = list;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = empty;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
