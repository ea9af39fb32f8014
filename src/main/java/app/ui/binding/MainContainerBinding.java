/*
 * Gives the discovery search screen typed access to its nested fragment container, search view,
 * tab view and toolbar. inflate builds cl_discovery_search_fragment and passes the root to bind.
 * bind looks up the children by id without null checks and hands them to the constructor in
 * parameter order.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import co.mellaren.R;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.app.view.SearchView;
import co.mellaren.app.view.TabView;

public final class MainContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView discoverySearchPageNavHost;
    public final SearchView searchView;
    public final TabView tabView;
    public final Toolbar toolbar;

    /**
     * bind passes discoverySearchHeader as extraLayout, so that child must be a ConstraintLayout
     * or the call fails with ClassCastException.
     */
    public MainContainerBinding(ConstraintLayout root, FragmentContainerView fragmentContainer, ConstraintLayout extraLayout, SearchView searchView, TabView tabView, Toolbar toolbar, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.discoverySearchPageNavHost = fragmentContainer;
        this.searchView = searchView;
        this.tabView = tabView;
        this.toolbar = toolbar;
    }

    public static MainContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root for bind. Attaching happens
        // in addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.cl_discovery_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainContainerBinding bind(View root) {
        // Each generic findViewById result is cast to the matching parameter type, and a missing
        // id gives null.
        return new MainContainerBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoverySearchPageNavHost),
                root.findViewById(R.id.discoverySearchHeader),
                root.findViewById(R.id.discoverySearchView),
                root.findViewById(R.id.discoverySearchTabView),
                root.findViewById(R.id.discoverySearchToolbar),
                root.findViewById(R.id.discoverySearchStartGuide),
                root.findViewById(R.id.discoverySearchEndGuide));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
