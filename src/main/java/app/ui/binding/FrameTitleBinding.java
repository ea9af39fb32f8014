/*
 * Wraps a FrameLayout row and exposes its option button label. bind casts the given root to
 * FrameLayout and looks up the label and an inner frame by id without null checks, so a missing
 * label leaves optionButtonLabel null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FrameTitleBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView optionButtonLabel;

    public FrameTitleBinding(FrameLayout root, TextView optionButtonLabel, FrameLayout extraFrame) {
        this.root = root;
        this.optionButtonLabel = optionButtonLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FrameTitleBinding bind(View rootView) {
        return new FrameTitleBinding((FrameLayout) rootView,
                (TextView) rootView.findViewById(R.id.option_button_label),
                (FrameLayout) rootView.findViewById(R.id.option_button_frame));
    }
}
