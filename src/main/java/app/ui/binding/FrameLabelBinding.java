package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f0.g0.a;

/**
 * Holds a FrameLayout root and one TextView. Both are final, non-null and set only in the
 * constructor.
 */
public final class FrameLabelBinding implements a {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView textView;

    public FrameLabelBinding(@NonNull FrameLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
