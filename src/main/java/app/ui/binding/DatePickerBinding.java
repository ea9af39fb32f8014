package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * A screen with a DatePicker and a confirm button under a ConstraintLayout root.
 */
public final class DatePickerBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final Button confirmButton;
    public final DatePicker picker;

    /**
     * The picker comes first. confirmButton is the only Button argument, so keep it at this
     * position.
     */
    public DatePickerBinding(ConstraintLayout root, DatePicker picker,
            ImageView image, Button confirmButton, TextView label, TextView title,
            Guideline leftGuideline, Guideline rightGuideline) {
        this.root = root;
        this.picker = picker;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
