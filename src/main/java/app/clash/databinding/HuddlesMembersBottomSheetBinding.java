/*
 * Gives typed access to the huddle member menu: a LinearLayout root and five TextView actions
 * (view profile, VIP, host, block, ban). inflate inflates the layout unattached, optionally adds
 * it to parent, and hands the view to bind. bind finds each child in a fixed order and either
 * builds the binding or throws with the name of the first missing id.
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
 * Binding of res/layout/huddles_members_bottom_sheet.xml (the member menu of a huddle).
 */
public final class HuddlesMembersBottomSheetBinding implements ViewBinding {
    /**
     * This is the layout root, returned by getRoot.
     */
    public final LinearLayout root;
    public final TextView viewProfileBtn;
    public final TextView btnVip;
    public final TextView btnHost;
    public final TextView btnBlock;
    public final TextView btnBan;

    /**
     * The constructor is private, so each binding comes from bind and has all five buttons
     * present.
     */
    private HuddlesMembersBottomSheetBinding(LinearLayout root, TextView viewProfileBtn, TextView btnVip, TextView btnHost, TextView btnBlock, TextView btnBan) {
        this.root = root;
        this.viewProfileBtn = viewProfileBtn;
        this.btnVip = btnVip;
        this.btnHost = btnHost;
        this.btnBlock = btnBlock;
        this.btnBan = btnBan;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HuddlesMembersBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HuddlesMembersBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added manually, so bind receives the layout's root,
        // not the parent.
        View root = inflater.inflate(R.layout.huddles_members_bottom_sheet, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HuddlesMembersBottomSheetBinding bind(View rootView) {
        // id of the first required child that is missing
        int id;
        // id always holds the child currently being looked up, so a break leaves the id that was
        // not found.
        missingId: {
            id = R.id.viewProfileBtn;
            TextView viewProfileBtn = rootView.findViewById(id);
            if (viewProfileBtn == null) {
                break missingId;
            }
            id = R.id.btnVip;
            TextView btnVip = rootView.findViewById(id);
            if (btnVip == null) {
                break missingId;
            }
            id = R.id.btnHost;
            TextView btnHost = rootView.findViewById(id);
            if (btnHost == null) {
                break missingId;
            }
            id = R.id.btnBlock;
            TextView btnBlock = rootView.findViewById(id);
            if (btnBlock == null) {
                break missingId;
            }
            id = R.id.btnBan;
            TextView btnBan = rootView.findViewById(id);
            if (btnBan == null) {
                break missingId;
            }
            // This throws a ClassCastException if the layout's root is not a LinearLayout.
            return new HuddlesMembersBottomSheetBinding((LinearLayout) rootView, viewProfileBtn, btnVip, btnHost, btnBlock, btnBan);
        }
        // The message names the id in "package:id/name" form, e.g. "app.clash:id/btnBan".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
