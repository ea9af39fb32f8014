package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds a ConstraintLayout holding a RecyclerView above a LinearLayout footer. The references are
 * final and never change.
 */
public final class RecyclerLinearBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final LinearLayout footerLayout;

    public RecyclerLinearBinding(final ConstraintLayout root,
                                 final RecyclerView recyclerView, final LinearLayout footerLayout,
                                 final TextView footerText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
