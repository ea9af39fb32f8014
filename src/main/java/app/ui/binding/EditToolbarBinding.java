/*
 * Binds the R.layout.cl_subs_setup_personal_message_fragment layout, a ConstraintLayout with a
 * toolbar, an EditText, a continue button, two labels and two guidelines. inflate builds the tree
 * and passes its root to bind, which finds all seven children by id and passes them in constructor
 * order; the binding exposes the button, the edit text and the toolbar. No lookup is checked, so a
 * missing id yields a null field.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import co.mellaren.R;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button subsSetupPersonalMessageContinueBtn;
    public final EditText subsSetupPersonalMessageEditText;
    public final Toolbar subsSetupPersonalMessageToolbar;

    /**
     * saveButton fills subsSetupPersonalMessageContinueBtn and input fills
     * subsSetupPersonalMessageEditText; editText and emptyText receive the title and hint labels.
     */
    public EditToolbarBinding(ConstraintLayout root, Guideline leftGuideline,
            Guideline rightGuideline, Button saveButton,
            EditText input, TextView editText, TextView emptyText,
            Toolbar toolbar) {
        this.root = root;
        this.subsSetupPersonalMessageContinueBtn = saveButton;
        this.subsSetupPersonalMessageEditText = input;
        this.subsSetupPersonalMessageToolbar = toolbar;
    }

    public static EditToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root, not parent, so bind's ConstraintLayout cast
        // holds.
        View root = inflater.inflate(R.layout.cl_subs_setup_personal_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditToolbarBinding bind(View root) {
        return new EditToolbarBinding((ConstraintLayout) root,
                root.findViewById(R.id.subsSetupPersonalMessageStartGuide),
                root.findViewById(R.id.subsSetupPersonalMessageEndGuide),
                root.findViewById(R.id.subsSetupPersonalMessageContinueBtn),
                root.findViewById(R.id.subsSetupPersonalMessageEditText),
                root.findViewById(R.id.subsSetupPersonalMessageTitleLabel),
                root.findViewById(R.id.subsSetupPersonalMessageHintLabel),
                root.findViewById(R.id.subsSetupPersonalMessageToolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
