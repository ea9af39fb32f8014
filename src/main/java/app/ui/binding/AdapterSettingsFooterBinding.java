/*
 * Gives typed access to the settings footer: a FrameLayout root holding one TextView. inflate
 * inflates the layout unattached, optionally adds it to parent, and looks up the text view
 * directly, so a missing id leaves textText null rather than throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Settings footer row: one version text.
 */
public final class AdapterSettingsFooterBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView textText;

    public AdapterSettingsFooterBinding(FrameLayout root, TextView textText) {
        this.root = root;
        this.textText = textText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AdapterSettingsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the result is the footer's own root, which must be a FrameLayout for
        // the cast below.
        View root = inflater.inflate(R.layout.adapter_settings_footer, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return new AdapterSettingsFooterBinding((FrameLayout) root, root.findViewById(R.id.textText));
    }
}
