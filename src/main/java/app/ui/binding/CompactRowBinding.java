/*
 * Holds a ConstraintLayout root and one text view for callers. The constructor also receives an
 * icon, a subtitle view and a trailing layout but keeps none of them, and callers pass views they
 * have already found.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CompactRowBinding implements ViewBinding {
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
