package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import f0.g0.a;

/**
 * Holds a LinearLayout row with an icon, a label and a ProgressBar. The root and linearLayout
 * share a type and are told apart only by argument position, first and last.
 */
public final class ProgressRowBinding implements a {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout linearLayout;

    public ProgressRowBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
