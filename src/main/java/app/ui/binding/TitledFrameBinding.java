/*
 * Binds the set-price row: a FrameLayout holding one label. inflate creates
 * cl_subs_setup_set_price_row and passes its root to bind. bind casts it to FrameLayout and looks
 * up subsSetupSetPriceRowLabel without a null check, so a missing label leaves the field null.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.viewbinding.ViewBinding;

public final class TitledFrameBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView subsSetupSetPriceRowLabel;

    public TitledFrameBinding(FrameLayout root, TextView title) {
        this.root = root;
        this.subsSetupSetPriceRowLabel = title;
    }

    public static TitledFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself. Attaching then goes through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_subs_setup_set_price_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitledFrameBinding bind(View root) {
        return new TitledFrameBinding((FrameLayout) root,
                root.findViewById(R.id.subsSetupSetPriceRowLabel));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
