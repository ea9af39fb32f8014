/*
 * Binds the cl_chat_create_fragment layout: a CoordinatorLayout root with an app bar, an
 * empty-state container, a SwipeRefreshLayout, a RecyclerView, a SearchView, an empty text and a
 * toolbar. inflate builds the tree unattached, attaches it on request and passes it to bind. bind
 * resolves the seven ids in a fixed order and throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.mellaren.app.view.SearchView;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final LinearLayout chatCreateEmptyContainer;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public final TextView emptyText;

    public final Toolbar toolbar;

    /**
     * bind requires the app bar, but the constructor does not store it. The list argument becomes
     * chatCreateEmptyContainer and empty becomes emptyText.
     */
    public SearchListBinding(CoordinatorLayout rootView, AppBarLayout appBar, LinearLayout list,
            SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, SearchView searchView,
            TextView empty, Toolbar toolbar) {
        this.rootView = rootView;
        this.chatCreateEmptyContainer = list;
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

    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the layout root; addView needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.cl_chat_create_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Each step sets id before the lookup, so a break carries out the id of the failing
        // lookup. For instance, if the first five views exist and emptyText does not, id is
        // R.id.emptyText and toolbar is never searched.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBarView = rootView.findViewById(id);
            if (appBarView == null) {
                break missingId;
            }
            id = R.id.chatCreateEmptyContainer;
            LinearLayout chatCreateEmptyContainerView = rootView.findViewById(id);
            if (chatCreateEmptyContainerView == null) {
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
            id = R.id.searchView;
            // searchView is the app's own view class rather than the platform SearchView, so the
            // layout entry must be of that class for the assignment to succeed.
            SearchView searchViewView = rootView.findViewById(id);
            if (searchViewView == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyTextView = rootView.findViewById(id);
            if (emptyTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; the root cast requires a
            // CoordinatorLayout.
            return new SearchListBinding((CoordinatorLayout) rootView, appBarView, chatCreateEmptyContainerView, refreshLayoutView, recyclerViewView, searchViewView, emptyTextView, toolbarView);
        }
        // getResourceName converts the int id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
