package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * List screen with a SwipeRefreshLayout, a RecyclerView, a title and a Toolbar under a
 * ConstraintLayout root.
 */
public final class RefreshListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Every argument is stored as given; none is checked for null here.
     */
    public RefreshListBinding2(ConstraintLayout root, TextView title, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.title = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
