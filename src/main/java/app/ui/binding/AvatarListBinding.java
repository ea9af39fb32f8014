package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Root is a CoordinatorLayout, and getRoot returns it.
 */
public final class AvatarListBinding implements f0.g0.a {
    public final CoordinatorLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView titleText;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Arguments are positional; avatarImage, title, refreshLayout, recyclerView and toolbar follow
     * appBar in that order.
     */
    public AvatarListBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            ShapeableImageView avatarImage, TextView title, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        // titleText holds the title argument.
        this.titleText = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
