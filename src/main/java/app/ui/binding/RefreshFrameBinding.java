/*
 * Binds a FrameLayout that holds a SwipeRefreshLayout and its RecyclerView. inflate inflates a
 * layout given as a literal resource id and optionally attaches it. It then looks up the two
 * children itself and builds the binding only if both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshFrameBinding(FrameLayout root, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FrameLayout extraFrame) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public static RefreshFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558460, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id follows the lookup in progress, so a failure reports the child that was absent.
        int id = 2131362244;
        SwipeRefreshLayout refreshLayout = root.findViewById(2131362244);
        if (refreshLayout != null) {
            id = 2131362245;
            RecyclerView recyclerView = root.findViewById(2131362245);
            if (recyclerView != null) {
                // The root is passed twice: once as the binding root and again as the extra frame
                // argument.
                return new RefreshFrameBinding((FrameLayout) root, refreshLayout, recyclerView, (FrameLayout) root);
            }
        }

        // For example, if the refresh layout is found but the recycler view is not, id holds the
        // second literal and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
