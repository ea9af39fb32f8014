/*
 * Binds a card layout with a ConstraintLayout root, a RecyclerView and a footer LinearLayout.
 * inflate creates the card, optionally attaches it, and passes the root to bind, which looks up
 * the children by id without null checks. The footer is exposed under two field names that point
 * at the same object. The footer's label is looked up but not kept.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerLinearBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public final LinearLayout moreButton;

    public final LinearLayout missionControlMyCreatorsSeeMoreBtn;

    public RecyclerLinearBinding(final ConstraintLayout root,
                                 final RecyclerView recyclerView, final LinearLayout footerLayout,
                                 final TextView footerText) {
        this.root = root;
        this.recyclerView = recyclerView;
        // moreButton and the next field hold the same LinearLayout, so a listener set through
        // either one acts on a single view.
        this.moreButton = footerLayout;
        // The footer is the "see more" button of the creators card.
        this.missionControlMyCreatorsSeeMoreBtn = footerLayout;
    }

    public static RecyclerLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cl_mission_control_creators_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerLinearBinding bind(View root) {
        // Missing ids leave fields null here, and the root must be a ConstraintLayout or the cast
        // throws.
        return new RecyclerLinearBinding((ConstraintLayout) root,
                root.findViewById(R.id.missionControlMyCreatorsList),
                root.findViewById(R.id.missionControlMyCreatorsSeeMoreBtn),
                root.findViewById(R.id.missionControlMyCreatorsSeeMoreLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
