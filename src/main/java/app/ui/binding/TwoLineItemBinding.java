/*
 * Binds an item_user_list section: a title label, a subtitle label and a RecyclerView under a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, which looks up the
 * three children without null checks. recyclerView holds the view found under discoveryUserList.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class TwoLineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView discoverySectionTitleLabel;
    public final TextView discoverySectionSubtitleLabel;
    public final RecyclerView recyclerView;

    public TwoLineItemBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, RecyclerView recyclerView) {
        this.root = root;
        this.discoverySectionTitleLabel = titleText;
        this.discoverySectionSubtitleLabel = subtitleText;
        this.recyclerView = recyclerView;
    }

    public static TwoLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this item's root. addView then attaches it
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoLineItemBinding bind(View root) {
        // A missing child id leaves the matching field null instead of failing.
        return new TwoLineItemBinding((ConstraintLayout) root,
                root.findViewById(R.id.discoverySectionTitleLabel),
                root.findViewById(R.id.discoverySectionSubtitleLabel),
                root.findViewById(R.id.discoveryUserList));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
