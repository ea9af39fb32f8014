/*
 * Gives typed access to the monetization set-up drawer: a LinearLayout root with a set-up button
 * and a cancel text. inflate inflates the layout unattached, adds it to parent only when asked,
 * and passes it to bind. bind finds both children in order and either builds the binding or
 * throws, naming the first missing id.
 */
package app.clash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.clash.R;

/**
 * Binding of res/layout/monetize_bottom_sheet.xml (the one-time set-up-monetization drawer).
 */
public final class MonetizeBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView setupBtn;
    public final TextView cancel;

    /**
     * The constructor is private, so bind is the only factory and both children are always
     * present.
     */
    private MonetizeBottomSheetBinding(LinearLayout root, TextView setupBtn, TextView cancel) {
        this.root = root;
        this.setupBtn = setupBtn;
        this.cancel = cancel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MonetizeBottomSheetBinding inflate(LayoutInflater inflater) {
        // This passes no parent, so the sheet's root layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static MonetizeBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.monetize_bottom_sheet, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MonetizeBottomSheetBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id is set before each lookup, so breaking out leaves the id that was not found.
        missingId: {
            id = R.id.setupBtn;
            TextView setupBtn = rootView.findViewById(id);
            if (setupBtn == null) {
                break missingId;
            }
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            // This throws a ClassCastException if the layout root is not a LinearLayout.
            return new MonetizeBottomSheetBinding((LinearLayout) rootView, setupBtn, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
