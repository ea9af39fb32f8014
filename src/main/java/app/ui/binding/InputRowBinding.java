/*
 * Binds a huddles settings edit row: a LinearLayout holding one EditText. inflate creates
 * huddles_settings_edit_row and delegates to bind. bind requires the EditText and throws
 * NullPointerException with its resource name if the layout lacks it.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class InputRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText huddlesSettingsEditRowEditText;

    public InputRowBinding(LinearLayout root, EditText inputField) {
        this.root = root;
        this.huddlesSettingsEditRowEditText = inputField;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InputRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.huddles_settings_edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputRowBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // A failed lookup breaks out of this block to reach the error path, with id still naming
        // the missing view.
        missingId: {
            id = R.id.huddlesSettingsEditRowEditText;
            EditText huddlesSettingsEditRowEditTextView = rootView.findViewById(id);
            if (huddlesSettingsEditRowEditTextView == null) {
                break missingId;
            }
            // bind returns only with a non-null edit text, so huddlesSettingsEditRowEditText is
            // never null on a binding it returns.
            return new InputRowBinding((LinearLayout) rootView, huddlesSettingsEditRowEditTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
