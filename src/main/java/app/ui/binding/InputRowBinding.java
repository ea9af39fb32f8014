package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root wrapping a single EditText; getRoot returns the LinearLayout.
 */
public final class InputRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText inputField;

    public InputRowBinding(LinearLayout root, EditText inputField) {
        this.root = root;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
