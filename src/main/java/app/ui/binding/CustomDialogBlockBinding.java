/*
 * Gives typed access to the block confirmation sheet: a LinearLayout root, a message text and a
 * block button. inflate inflates the layout with no parent, never attaches it, and looks up the
 * two children directly, so a missing id leaves that field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

/**
 * Block confirmation sheet: the message naming the user and the block button.
 */
public final class CustomDialogBlockBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView usernameText;

    public final Button blockButton;

    public CustomDialogBlockBinding(LinearLayout root, TextView usernameText, Button blockButton) {
        this.root = root;
        this.usernameText = usernameText;
        this.blockButton = blockButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CustomDialogBlockBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view is returned detached for the code that shows it.
        View root = inflater.inflate(R.layout.custom_dialog_block, null, false);
        // This cast fails if the layout root is not a LinearLayout; the lookups are not
        // null-checked.
        return new CustomDialogBlockBinding((LinearLayout) root, root.findViewById(R.id.usernameText),
                root.findViewById(R.id.blockButton));
    }
}
