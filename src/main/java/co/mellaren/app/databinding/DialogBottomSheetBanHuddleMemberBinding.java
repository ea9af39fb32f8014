/*
 * Binds the ban confirmation sheet layout to its root and a single ban text view. Both inflate
 * overloads go through bind, which looks up the one child inside a labeled block. bind either
 * returns the binding or breaks out to throw a NullPointerException naming the missing id. The
 * private constructor leaves bind as the only way to create a binding.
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
 * Binding of res/layout/dialog_bottom_sheet_ban_huddle_member.xml (the ban confirmation sheet).
 */
public final class DialogBottomSheetBanHuddleMemberBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView ban;

    private DialogBottomSheetBanHuddleMemberBinding(LinearLayout root, TextView ban) {
        this.root = root;
        this.ban = ban;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogBottomSheetBanHuddleMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogBottomSheetBanHuddleMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_ban_huddle_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogBottomSheetBanHuddleMemberBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        missingId: {
            // id is set before the lookup so the throw below can name it.
            id = R.id.ban;
            TextView ban = rootView.findViewById(id);
            if (ban == null) {
                break missingId;
            }
            // The cast requires the sheet root to be a LinearLayout.
            return new DialogBottomSheetBanHuddleMemberBinding((LinearLayout) rootView, ban);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
