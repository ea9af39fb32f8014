/*
 * Binds one huddles settings alert row: a separator view and a title label under a
 * ConstraintLayout. inflate creates huddles_settings_alert_row and delegates to bind. bind
 * requires both children and fails fast, naming the resource of the first one it cannot find.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View huddlesSettingsRowAlertSeparator;
    public final TextView huddlesSettingsRowAlertTitleLabel;

    public DividerRowBinding(ConstraintLayout root, View divider, TextView label) {
        this.root = root;
        this.huddlesSettingsRowAlertSeparator = divider;
        this.huddlesSettingsRowAlertTitleLabel = label;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DividerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.huddles_settings_alert_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DividerRowBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id is set
        // before each lookup, so when a break happens it names the child that was missing.
        missingId: {
            id = R.id.huddlesSettingsRowAlertSeparator;
            View huddlesSettingsRowAlertSeparatorView = rootView.findViewById(id);
            if (huddlesSettingsRowAlertSeparatorView == null) {
                break missingId;
            }
            id = R.id.huddlesSettingsRowAlertTitleLabel;
            TextView huddlesSettingsRowAlertTitleLabelView = rootView.findViewById(id);
            if (huddlesSettingsRowAlertTitleLabelView == null) {
                break missingId;
            }
            // This line is reached only when both lookups succeed, so neither field is null on a
            // binding returned from here.
            return new DividerRowBinding((ConstraintLayout) rootView, huddlesSettingsRowAlertSeparatorView, huddlesSettingsRowAlertTitleLabelView);
        }
        // For example, if the separator is found but the title label is not, id still holds
        // huddlesSettingsRowAlertTitleLabel. The message then carries that resource's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
