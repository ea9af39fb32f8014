/*
 * Checks that an existing row holds an image and two text views, then wraps its ConstraintLayout
 * root; the binding exposes the root alone. bind is the only factory. Its lookups are nested, and
 * id tracks the one being tried, so the exception names the first missing child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TripleLabelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public TripleLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TripleLabelBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131363514;
        // Assigning to a typed local casts the result, so a view of another class under this id
        // throws ClassCastException instead of being reported as missing.
        final ImageView imageView = view.findViewById(2131363514);
        if (imageView != null) {
            // id is set just before each lookup, so a null result leaves id naming exactly that
            // view for the throw below.
            id = 2131363515;
            final TextView textView = view.findViewById(2131363515);
            if (textView != null) {
                id = 2131363516;
                final TextView textView2 = view.findViewById(2131363516);
                if (textView2 != null) {
                    // The root is cast only after all three children were found.
                    return new TripleLabelBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Reached by falling out of the nesting at the first null; getResourceName throws
        // Resources.NotFoundException if id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
