package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f0.g0.a;

/**
 * Holds a LinearLayout root and one TextView. Both are final, non-null and set only in the
 * constructor.
 */
public final class LabelRowBinding implements a {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public LabelRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
