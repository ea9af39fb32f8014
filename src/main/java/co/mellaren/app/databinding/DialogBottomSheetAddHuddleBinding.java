/*
 * Binds the invite sheet layout to its two text buttons using one labeled block. Each lookup
 * records its id first, and a missing view breaks out of the block, so a single throw after it
 * names the id that failed. When both views are found, the block returns the new binding and the
 * throw is never reached. The constructor is private, so bind is the only way to create a binding.
 */
package co.mellaren.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import co.mellaren.app.R;

/**
 * Binding of res/layout/dialog_bottom_sheet_add_huddle.xml (the invite sheet of a huddle room).
 */
public final class DialogBottomSheetAddHuddleBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView huddleCopyButton;
    public final TextView huddleShareButton;

    private DialogBottomSheetAddHuddleBinding(LinearLayout root, TextView huddleCopyButton, TextView huddleShareButton) {
        this.root = root;
        this.huddleCopyButton = huddleCopyButton;
        this.huddleShareButton = huddleShareButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBottomSheetAddHuddleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomSheetAddHuddleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind gets the sheet root rather than the parent. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_add_huddle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomSheetAddHuddleBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // break missingId leaves this block with id still holding the lookup that failed.
        missingId: {
            id = R.id.huddleCopyButton;
            TextView huddleCopyButton = rootView.findViewById(id);
            if (huddleCopyButton == null) {
                break missingId;
            }
            id = R.id.huddleShareButton;
            TextView huddleShareButton = rootView.findViewById(id);
            if (huddleShareButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogBottomSheetAddHuddleBinding((LinearLayout) rootView, huddleCopyButton, huddleShareButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
