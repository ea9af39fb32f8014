package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Root, list and toolbar of one layout; getRoot returns the ConstraintLayout given first.
 */
public final class ListWithToolbarBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ListWithToolbarBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
