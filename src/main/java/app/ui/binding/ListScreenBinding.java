package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of a list screen with pull-to-refresh. The fields stay fixed after construction.
 */
public final class ListScreenBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final SwipeRefreshLayout refresh;
    public final ConstraintLayout content;
    public final RecyclerView list;
    public final ImageView emptyIcon;

    /**
     * Keep this argument order. Root and content are both ConstraintLayout, so swapping them would
     * still compile.
     */
    public ListScreenBinding(ConstraintLayout root, LottieAnimationView animation,
            ConstraintLayout content, SwipeRefreshLayout refresh, RecyclerView list,
            ImageView emptyIcon, TextView emptyText) {
        this.root = root;
        this.content = content;
        this.refresh = refresh;
        this.list = list;
        this.emptyIcon = emptyIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
