/*
 * Binds the cl_mission_control_stats_card layout under a ConstraintLayout root. bind finds five
 * ids and hands them to the constructor, which keeps only the balance label (as titleText) and the
 * stats container (as container). The icon and the title label are looked up but not stored.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChatHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout container;

    public final TextView titleText;

    public ChatHeaderBinding(ConstraintLayout rootView, ImageView chatImage, TextView chatName,
            TextView createdDate, LinearLayout details) {
        this.rootView = rootView;
        this.titleText = chatName;
        this.container = details;
    }

    public static ChatHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root is bound. It is added to parent
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_mission_control_stats_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatHeaderBinding bind(View root) {
        // Argument order decides the mapping: the balance label id fills the chatName slot, which
        // becomes titleText.
        return new ChatHeaderBinding((ConstraintLayout) root,
                root.findViewById(R.id.missionControlStatsIcon),
                root.findViewById(R.id.missionControlStatsBalanceLabel),
                root.findViewById(R.id.missionControlStatsTitleLabel),
                root.findViewById(R.id.missionControlStatsContainer));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
