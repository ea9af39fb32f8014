/*
 * Binds the cl_mission_control_community_card layout under a ConstraintLayout root. bind looks up
 * eight children by id and passes them to a constructor that keeps three of them: the subscribers
 * label, the revenue label and the community button layout.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileStatsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView firstStatText;

    public final TextView secondStatText;

    public final LinearLayout communityButton;

    /**
     * firstStatText comes from the second argument and secondStatText from the fifth. The other
     * five child views are accepted and dropped.
     */
    public ProfileStatsBinding(ConstraintLayout rootView, LinearLayout big, TextView topText,
            TextView topStatText, LinearLayout paddedCenter, TextView middleText,
            TextView middleStatText, LinearLayout stats, TextView bottomText) {
        this.rootView = rootView;
        this.firstStatText = topText;
        this.secondStatText = middleText;
        this.communityButton = stats;
    }

    public static ProfileStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the layout root is returned, then added to
        // parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cl_mission_control_community_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileStatsBinding bind(View root) {
        // Each position maps to one constructor parameter, so reordering these lookups changes
        // which view each field holds.
        return new ProfileStatsBinding((ConstraintLayout) root,
                root.findViewById(R.id.missionControlCommunityLayout),
                root.findViewById(R.id.missionControlCommunitySubscribersLabel),
                root.findViewById(R.id.missionControlCommunitySubscribersTitle),
                root.findViewById(R.id.missionControlCommunityCenter),
                root.findViewById(R.id.missionControlCommunityRevenueLabel),
                root.findViewById(R.id.missionControlCommunityRevenueTitle),
                root.findViewById(R.id.missionControlCommunityButton),
                root.findViewById(R.id.missionControlCommunityButtonLabel));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
