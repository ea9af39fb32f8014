package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.app.view.SearchView;
import co.mellaren.app.view.TabView;

/**
 * Top-level layout holding the fragment container, the app's SearchView and TabView, and a
 * Toolbar.
 */
public final class MainContainerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView fragmentContainer;
    public final SearchView searchView;
    public final TabView tabView;
    public final Toolbar toolbar;

    /**
     * root and extraLayout are both ConstraintLayout; root must come first because getRoot returns
     * it.
     */
    public MainContainerBinding(ConstraintLayout root, FragmentContainerView fragmentContainer, ConstraintLayout extraLayout, SearchView searchView, TabView tabView, Toolbar toolbar, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.searchView = searchView;
        this.tabView = tabView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
