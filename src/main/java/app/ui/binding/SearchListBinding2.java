/*
 * Binds the discovery screen's search view and list under a ConstraintLayout. inflate creates
 * cl_discovery_fragment and hands its root to bind. bind looks up the search view, the
 * discoveryList recycler and two guidelines without null checks and passes them to the constructor
 * in order.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.app.view.SearchView;

public final class SearchListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    public SearchListBinding2(ConstraintLayout root, SearchView searchView, RecyclerView recyclerView, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    public static SearchListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. The later addView requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.cl_discovery_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchListBinding2 bind(View root) {
        // A missing discoveryList or search view leaves recyclerView or searchView null.
        return new SearchListBinding2((ConstraintLayout) root,
                root.findViewById(R.id.discoverySearchView),
                root.findViewById(R.id.discoveryList),
                root.findViewById(R.id.discoveryStartGuide),
                root.findViewById(R.id.discoveryEndGuide));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
