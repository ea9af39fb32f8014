/*
 * Binds the R.layout.cl_settings_subscription_fragment layout, a ConstraintLayout with a toolbar,
 * an empty-state label and a SwipeRefreshLayout around a RecyclerView. Either inflate overload
 * builds the tree and passes its root to bind, which finds the four children by id; an absent id
 * leaves its field null instead of throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ToolbarListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView settingsSubsEmptyLabel;
    public final SwipeRefreshLayout refresh;
    public final RecyclerView list;
    public final Toolbar toolbar;

    /**
     * title fills settingsSubsEmptyLabel.
     */
    public ToolbarListBinding(ConstraintLayout root, TextView title,
            SwipeRefreshLayout refresh, RecyclerView list, Toolbar toolbar) {
        this.root = root;
        this.settingsSubsEmptyLabel = title;
        this.refresh = refresh;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment; the caller places the
        // root.
        return inflate(inflater, null, false);
    }

    public static ToolbarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than parent, so bind's cast holds.
        View root = inflater.inflate(R.layout.cl_settings_subscription_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarListBinding bind(View root) {
        return new ToolbarListBinding((ConstraintLayout) root,
                root.findViewById(R.id.settingsSubsEmptyLabel),
                root.findViewById(R.id.refresh),
                root.findViewById(R.id.list),
                root.findViewById(R.id.toolbar));
    }
}
