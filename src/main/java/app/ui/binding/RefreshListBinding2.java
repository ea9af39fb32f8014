/*
 * Binds the subscribers screen: an empty-state label, a SwipeRefreshLayout, its RecyclerView and a
 * toolbar under a ConstraintLayout. Both inflate overloads lead to bind. bind looks up each child
 * by id without checking for null and passes them to the constructor in order.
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

public final class RefreshListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView subscribersEmptyLabel;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public RefreshListBinding2(ConstraintLayout root, TextView title, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.subscribersEmptyLabel = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * For callers with no parent. It inflates with a null parent and never attaches, so the root
     * gets no layout params from a container.
     */
    public static RefreshListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. addView attaches it on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_subscribers_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding2 bind(View root) {
        // subscribersEmptyLabel arrives as the title parameter. A missing child leaves its field
        // null.
        return new RefreshListBinding2((ConstraintLayout) root,
                root.findViewById(R.id.subscribersEmptyLabel),
                root.findViewById(R.id.refreshLayout),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.toolbar));
    }
}
