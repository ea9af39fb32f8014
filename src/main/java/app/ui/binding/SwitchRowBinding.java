package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A simple row with a label and a switch
 */
public final class SwitchRowBinding implements f0.g0.a {
    public final LinearLayout root;

    public final SwitchMaterial toggle;
    public final TextView label;

    /**
     * The switch comes before the label in the argument list. getRoot returns the LinearLayout.
     */
    public SwitchRowBinding(LinearLayout root, SwitchMaterial toggle, TextView label) {
        this.root = root;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
