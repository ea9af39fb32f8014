/*
 * Gives typed access to the huddle VIP drawer: a LinearLayout root, a description text and one
 * confirm button. inflate inflates the layout unattached, optionally adds it to parent, then hands
 * the view to bind. bind finds the two children in order and throws, naming the first missing id,
 * if either is absent.
 */
package app.clash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.clash.R;

/**
 * Binding of res/layout/huddles_vip_bottom_sheet.xml (the one-time drawer for a VIP of a huddle).
 */
public final class HuddlesVipBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView vipDrawerDesc;
    public final TextView oksBtn;

    /**
     * The constructor is private, so every instance comes from bind with both children found.
     */
    private HuddlesVipBottomSheetBinding(LinearLayout root, TextView vipDrawerDesc, TextView oksBtn) {
        this.root = root;
        this.vipDrawerDesc = vipDrawerDesc;
        this.oksBtn = oksBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HuddlesVipBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HuddlesVipBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root, so bind can cast
        // it.
        View root = inflater.inflate(R.layout.huddles_vip_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HuddlesVipBottomSheetBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // Only a failed lookup leaves this block, with id still naming that child.
        missingId: {
            id = R.id.vipDrawerDesc;
            TextView vipDrawerDesc = rootView.findViewById(id);
            if (vipDrawerDesc == null) {
                break missingId;
            }
            id = R.id.oksBtn;
            TextView oksBtn = rootView.findViewById(id);
            if (oksBtn == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new HuddlesVipBottomSheetBinding((LinearLayout) rootView, vipDrawerDesc, oksBtn);
        }
        // The message names the missing id in "package:id/name" form, e.g. "app.clash:id/oksBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
