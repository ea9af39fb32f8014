package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import f0.g0.a;

/**
 * Holds a ConstraintLayout root and three TextViews. All are final and non-null.
 */
public final class TextTripleBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The three TextView arguments are told apart only by position. thirdTextView is the fifth
     * argument, after the ImageView.
     */
    public TextTripleBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull ImageView imageView, @NonNull TextView thirdTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
