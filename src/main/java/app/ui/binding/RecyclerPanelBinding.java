package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import f0.g0.a;

/**
 * Holds the views of one layout. Every field is final and non-null, and is assigned only in the
 * constructor, so the binding never looks a view up again.
 */
public final class RecyclerPanelBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
