package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of a list screen with a toolbar, a title and pull-to-refresh.
 */
public final class ToolbarListBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final TextView title;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;
    public final Toolbar toolbar;

    /**
     * Arguments are positional, so keep this order when building from the layout.
     */
    public ToolbarListBinding(ConstraintLayout root, TextView title,
            SwipeRefreshLayout refresh, RecyclerView list, Toolbar toolbar) {
        this.root = root;
        this.title = title;
        this.refresh = refresh;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
