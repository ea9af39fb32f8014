package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Item with title and subtitle text plus a nested RecyclerView, under a ConstraintLayout root.
 */
public final class TwoLineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * titleText precedes subtitleText; both are TextView, so a swap compiles.
     */
    public TwoLineItemBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, RecyclerView recyclerView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
