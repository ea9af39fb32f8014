package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of a refreshable list under a toolbar. Every field is final and is set once.
 */
public final class RefreshListBinding implements f0.g0.a {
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
}
