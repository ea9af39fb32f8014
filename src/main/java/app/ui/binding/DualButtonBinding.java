package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class DualButtonBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final Button primaryButton;
    public final ImageView icon;
    public final Button secondaryButton;

    /**
     * primaryButton comes before icon and secondaryButton. Both buttons are Button, so keep their
     * order, or the fields swap without any error.
     */
    public DualButtonBinding(ConstraintLayout root, Button primaryButton, ImageView icon,
            Button secondaryButton, TextView title, TextView subtitle, Guideline leftGuideline,
            Guideline rightGuideline) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
