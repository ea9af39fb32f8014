/*
 * Binds the cl_settings_main layout: a ConstraintLayout root with a RecyclerView and a toolbar,
 * both stored as fields. inflate(inflater) delegates with no parent and no attachment. The
 * three-argument form inflates unattached, adds the root to parent only when asked and hands it to
 * bind, which looks up both children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ListToolbarBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_settings_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListToolbarBinding bind(View root) {
        // The cast requires the layout's top view to be a ConstraintLayout.
        return new ListToolbarBinding((ConstraintLayout) root,
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.toolbar));
    }
}
