/*
 * Binds a list row whose LinearLayout root holds one title text view. inflate builds the row,
 * attaches it when asked, and passes it to bind. bind checks that the title exists before wrapping
 * it, and a missing title throws with the id's resource name.
 */
package app.ui.binding;

import co.mellaren.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;


public final class LabelRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView huddlesSettingsSectionRowTitle;

    public LabelRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.huddlesSettingsSectionRowTitle = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static LabelRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabelRowBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // The labeled block holds the success path: break missingId leaves it with id naming the
        // missing view, and the return inside is the only way out without throwing.
        missingId: {
            id = R.id.huddlesSettingsSectionRowTitle;
            TextView huddlesSettingsSectionRowTitleView = rootView.findViewById(id);
            if (huddlesSettingsSectionRowTitleView == null) {
                break missingId;
            }
            // The root is cast only after the title is found, so a missing title is reported
            // first.
            return new LabelRowBinding((LinearLayout) rootView, huddlesSettingsSectionRowTitleView);
        }
        // This local shares the block label's name; Java keeps labels and variables in separate
        // namespaces, so both compile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
