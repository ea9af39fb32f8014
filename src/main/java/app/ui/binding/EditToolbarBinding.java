package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EditToolbarBinding implements f0.g0.a {
    public final ConstraintLayout root;

    public final Button saveButton;
    public final EditText input;
    public final Toolbar toolbar;

    /**
     * The EditText input sits between the Button and two TextView arguments. Keep this order to
     * match callers.
     */
    public EditToolbarBinding(ConstraintLayout root, Guideline leftGuideline,
            Guideline rightGuideline, Button saveButton,
            EditText input, TextView editText, TextView emptyText,
            Toolbar toolbar) {
        this.root = root;
        this.saveButton = saveButton;
        this.input = input;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
