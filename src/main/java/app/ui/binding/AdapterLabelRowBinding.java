/*
 * Gives typed access to the settings click row: a LinearLayout root with a title label and an
 * arrow image. inflate inflates the row unattached and optionally adds it to parent. It then looks
 * up both children directly and does not go through a checking bind step, so a missing id leaves
 * that field null instead of throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Settings click row (also the logout row): title label and arrow in a clickable row layout.
 */
public final class AdapterLabelRowBinding implements ViewBinding {
    public final LinearLayout rowLayout;

    public final TextView settingsRowClickTitleLabel;

    public final ImageView settingsRowClickArrow;

    /**
     * The constructor is public, so callers can build a binding from views they found themselves.
     */
    public AdapterLabelRowBinding(LinearLayout rowLayout, TextView settingsRowClickTitleLabel, ImageView settingsRowClickArrow) {
        this.rowLayout = rowLayout;
        this.settingsRowClickTitleLabel = settingsRowClickTitleLabel;
        this.settingsRowClickArrow = settingsRowClickArrow;
    }

    @Override
    public View getRoot() {
        return rowLayout;
    }

    public static AdapterLabelRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row root itself, which the constructor casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.adapter_label_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Neither lookup is checked for null.
        return new AdapterLabelRowBinding((LinearLayout) root, root.findViewById(R.id.settingsRowClickTitleLabel),
                root.findViewById(R.id.settingsRowClickArrow));
    }
}
