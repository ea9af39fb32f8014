/*
 * Inflates and binds a row whose FrameLayout root holds one label text view. Both inflate
 * overloads end in bind, which checks for the label before anything is cast. The binding is
 * therefore built only when the label exists, and getRoot hands the same root back to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

/**
 * View binding of res/layout/syro_rel_amount_row.xml: one final, non-null field per view id the callers read.
 */
public final class FrameLabelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView labelText;

    public FrameLabelBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Calls the three-argument form with no parent, so nothing is attached and the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static FrameLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.syro_rel_amount_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view fails here with the name of its id, not later as a bare null dereference.
     */
    @NonNull
    public static FrameLabelBinding bind(@NonNull View root) {
        // Assigning to a typed local casts the result, so a view of another class under this id
        // throws ClassCastException before the null check runs.
        TextView labelText = root.findViewById(R.id.labelText);
        if (labelText == null) {
            // getResourceName gives the id's package:type/name form; an id that has no name makes
            // it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.labelText));
        }
        // The root is cast only after the label check, so a missing label is reported ahead of a
        // wrong root class.
        return new FrameLabelBinding((FrameLayout) root, labelText);
    }
}

