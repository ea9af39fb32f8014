package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

/**
 * Form with an EditText input, an action Button, a message TextView and a LinearLayout container,
 * rooted at a ConstraintLayout.
 */
public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final EditText inputField;
    public final LinearLayout container;
    public final TextView message;

    /**
     * Three TextView parameters sit side by side and only the first becomes message, so their
     * order matters.
     */
    public EditFormBinding(ConstraintLayout root, ImageView extraIcon, Button actionButton, EditText inputField, LinearLayout container, TextView message, TextView extraText1, TextView extraText2, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.container = container;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
