/*
 * Binds a layout of a message text, a radio group of options and a confirm button under a
 * ConstraintLayout root. inflate builds the tree, attaches it when asked, and passes it to bind.
 * bind looks up three children by id, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


public final class RadioChoiceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    /**
     * A RadioGroup keeps at most one child checked; getCheckedRadioButtonId returns -1 when none
     * is checked.
     */
    @NonNull
    public final RadioGroup reportOptionsRadioGroup;

    @NonNull
    public final TextView messageText;

    /**
     * Seven positional parameters; messageText takes the last one, not the first TextView slot.
     */
    public RadioChoiceBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Button button, @NonNull RadioGroup radioGroup, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.confirmButton = button;
        this.reportOptionsRadioGroup = radioGroup;
        this.messageText = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static RadioChoiceBinding inflate(LayoutInflater inflater) {
        // Calls the three-argument form with no parent, so nothing is attached and the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static RadioChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the addView below attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.radio_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioChoiceBinding bind(View root) {
        // The button, radio group and message lookups are cast to their parameter classes, so a
        // view of another class under those ids throws ClassCastException.
        return new RadioChoiceBinding((ConstraintLayout) root,
                null,
                null,
                root.findViewById(R.id.confirmButton),
                root.findViewById(R.id.reportOptionsRadioGroup),
                null,
                root.findViewById(R.id.messageText));
    }
}
