package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Row made of a divider and a text label; divider is typed View, so any view class fits it.
 */
public final class DividerRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final TextView label;

    public DividerRowBinding(ConstraintLayout root, View divider, TextView label) {
        this.root = root;
        this.divider = divider;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
