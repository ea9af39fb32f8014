/*
 * Inflates or binds a form layout and collects its child views into final fields found by id.
 * inflate builds the view tree, attaches it to the parent only when asked, and passes the root to
 * bind. bind looks up each child and hands them to the constructor, and getRoot returns that same
 * root. No lookup is null-checked, so a missing id leaves the matching field null instead of
 * failing here.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import co.mellaren.app.view.TabView;

import androidx.viewbinding.ViewBinding;

public final class ComposeFormBinding implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatCheckBox checkBox;

    public final Button submitButton;

    public final EditText nameField;

    public final EditText emailField;

    public final EditText phoneField;

    public final EditText noteField;

    public final TextView errorText;

    public final TabView tabView;

    public final Toolbar toolbar;

    /**
     * Arguments are taken by position. errorLayout, nameText and emailText are accepted but never
     * stored, so only ten of the thirteen arguments reach fields.
     */
    public ComposeFormBinding(final LinearLayout root,
                              final AppCompatCheckBox checkBox,
                              final LinearLayout errorLayout,
                              final Button submitButton,
                              final EditText nameField, final TextView nameText,
                              final EditText emailField, final TextView emailText,
                              final EditText phoneField, final EditText noteField,
                              final TextView errorText, final TabView tabView,
                              final Toolbar toolbar) {
        this.root = root;
        this.checkBox = checkBox;
        this.submitButton = submitButton;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.noteField = noteField;
        this.errorText = errorText;
        this.tabView = tabView;
        this.toolbar = toolbar;
    }

    public static ComposeFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without attaching the view. addView attaches only when attachToParent is true,
        // and a null parent with true fails at that call.
        View root = inflater.inflate(R.layout.cl_get_paid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeFormBinding bind(View root) {
        // Arguments go by position: the view under getPaidIdField lands in nameField,
        // getPaidFirstNameField in emailField and getPaidLastNameField in phoneField. Each found
        // view is cast to its parameter type at the call, and the root must be a LinearLayout or
        // the cast throws.
        return new ComposeFormBinding((LinearLayout) root,
                root.findViewById(R.id.getPaidTermsCheckBox),
                root.findViewById(R.id.getPaidInfoLayout),
                root.findViewById(R.id.getPaidSubmitBtn),
                root.findViewById(R.id.getPaidIdField),
                root.findViewById(R.id.getPaidIdLabel),
                root.findViewById(R.id.getPaidFirstNameField),
                root.findViewById(R.id.getPaidFirstNameLabel),
                root.findViewById(R.id.getPaidLastNameField),
                root.findViewById(R.id.getPaidPhoneField),
                root.findViewById(R.id.getPaidInfoText),
                root.findViewById(R.id.getPaidTabView),
                root.findViewById(R.id.getPaidToolbar));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
