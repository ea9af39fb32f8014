/*
 * Binds the cl_chat_list_fragment layout: a CoordinatorLayout with an app bar, an avatar image, an
 * empty-list label, a swipe-refresh container, a RecyclerView and a toolbar. inflate creates the
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order and fails
 * fast with the resource name of the first one missing.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView chatListEmptyLabel;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * The AppBarLayout only has to exist for bind to succeed; the constructor keeps no reference
     * to it.
     */
    public AvatarListBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            ShapeableImageView avatarImage, TextView title, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.chatListEmptyLabel = title;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AvatarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned root is the layout's own top
        // view. It is attached afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_chat_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarListBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each lookup stores its id before the check, so breaking out of this block leaves id
        // naming the failed child. For example, if appBar and avatarImage are found but
        // chatListEmptyLabel is not, id is R.id.chatListEmptyLabel when the block exits and the
        // remaining ids are never searched.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBarView = rootView.findViewById(id);
            if (appBarView == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            ShapeableImageView avatarImageView = rootView.findViewById(id);
            if (avatarImageView == null) {
                break missingId;
            }
            id = R.id.chatListEmptyLabel;
            TextView chatListEmptyLabelView = rootView.findViewById(id);
            if (chatListEmptyLabelView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayoutView = rootView.findViewById(id);
            if (refreshLayoutView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = rootView.findViewById(id);
            if (recyclerViewView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed. The root is cast, so the layout's top
            // view must be a CoordinatorLayout.
            return new AvatarListBinding((CoordinatorLayout) rootView, appBarView, avatarImageView, chatListEmptyLabelView, refreshLayoutView, recyclerViewView, toolbarView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
