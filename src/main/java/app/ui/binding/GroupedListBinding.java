package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import f0.g0.a;

/**
 * Holds a list screen with a RecyclerView, a LinearLayout and a ConstraintLayout Group. All fields
 * are final and non-null.
 */
public final class GroupedListBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Setting this Group's visibility also sets the visibility of every view it references, so
     * hiding it hides them together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final View innerView;

    public GroupedListBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull TextView secondTextView, @NonNull View innerView) {
        this.rootLayout = rootLayout;
        this.group = group;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.innerView = innerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
