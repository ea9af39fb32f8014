/*
 * Binds the R.layout.adapter_switch_row layout, whose LinearLayout root holds a title label and a
 * SwitchMaterial. Either inflate overload builds the tree and passes its root to bind, which finds
 * both children by id without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A simple row with a label and a switch
 */
public final class SwitchRowBinding implements ViewBinding {
    public final LinearLayout root;

    public final SwitchMaterial toggle;
    public final TextView settingsRowSwitchTitleLabel;

    /**
     * label fills settingsRowSwitchTitleLabel.
     */
    public SwitchRowBinding(LinearLayout root, SwitchMaterial toggle, TextView label) {
        this.root = root;
        this.toggle = toggle;
        this.settingsRowSwitchTitleLabel = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SwitchRowBinding inflate(LayoutInflater inflater) {
        // Passing a null parent gives the root no parent layout params and attaches it nowhere;
        // the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static SwitchRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_switch_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchRowBinding bind(View root) {
        return new SwitchRowBinding((LinearLayout) root,
                root.findViewById(R.id.toggle),
                root.findViewById(R.id.settingsRowSwitchTitleLabel));
    }
}
