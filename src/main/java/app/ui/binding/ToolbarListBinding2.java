/*
 * Binds the subscription set-price screen: a continue button, a price list RecyclerView, a skip
 * button and a toolbar under a ConstraintLayout. inflate creates cl_subs_setup_set_price_fragment
 * and hands the root to bind. bind looks up each child by id without null checks and passes them
 * to the constructor in order.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.mellaren.R;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final RecyclerView recyclerView;
    public final Button subsSetupSetPriceSkipBtn;
    public final Toolbar toolbar;

    /**
     * primaryButton is filled from subsSetupSetPriceContinueBtn and recyclerView from
     * subsSetupSetPriceList, so these field names differ from the ids they hold.
     */
    public ToolbarListBinding2(ConstraintLayout root, Guideline startGuide, Guideline endGuide, Button primaryButton, RecyclerView recyclerView, Button secondaryButton, TextView extraText1, TextView extraText2, Toolbar toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.subsSetupSetPriceSkipBtn = secondaryButton;
        this.toolbar = toolbar;
    }

    public static ToolbarListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. addView attaches it on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_subs_setup_set_price_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarListBinding2 bind(View root) {
        // The lookup order must follow the constructor. A child of another class fails here with
        // ClassCastException, and a missing one becomes null.
        return new ToolbarListBinding2((ConstraintLayout) root,
                root.findViewById(R.id.subsSetupSetPriceStartGuide),
                root.findViewById(R.id.subsSetupSetPriceEndGuide),
                root.findViewById(R.id.subsSetupSetPriceContinueBtn),
                root.findViewById(R.id.subsSetupSetPriceList),
                root.findViewById(R.id.subsSetupSetPriceSkipBtn),
                root.findViewById(R.id.subsSetupSetPriceTitleLabel),
                root.findViewById(R.id.subsSetupSetPriceDescriptionLabel),
                root.findViewById(R.id.subsSetupSetPriceToolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
