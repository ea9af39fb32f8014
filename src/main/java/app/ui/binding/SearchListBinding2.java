package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.app.view.SearchView;

/**
 * Pairs the app's SearchView with a RecyclerView under one ConstraintLayout root.
 */
public final class SearchListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final SearchView searchView;
    public final RecyclerView recyclerView;

    /**
     * The two Guideline arguments follow the views and share a type; swapping them compiles
     * unnoticed.
     */
    public SearchListBinding2(ConstraintLayout root, SearchView searchView, RecyclerView recyclerView, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.searchView = searchView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
