package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Exposes only the root and titleText; getRoot returns the ConstraintLayout given first.
 */
public final class CompactRowBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public CompactRowBinding(ConstraintLayout rootView, TextView titleText, ImageView iconImage,
            TextView subtitleText, ConstraintLayout trailingLayout) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
