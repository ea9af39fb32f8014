/*
 * Binds a card layout that holds a list, an empty-state group with its icon and label, an open
 * button with its label, and an unseen-activity badge. inflate builds the tree, attaches it when
 * asked, and calls bind. bind looks up seven child views by id and passes them, with the root,
 * positionally to the constructor. Each id must exist in the layout and be of its parameter's
 * class.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.mellaren.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class GroupedListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the
     * empty-state views can be shown or hidden as one unit.
     */
    @NonNull
    public final Group missionControlMyCommunityEmptyGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout openButton;

    /**
     * Typed as plain View, so any view class under the badge id binds without a cast failure.
     */
    @NonNull
    public final View missionControlMyCommunityUnseenActivitiesBadge;

    /**
     * Parameters are positional, and the two TextView parameters share a type, so swapping their
     * arguments in bind still compiles.
     */
    public GroupedListBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group group, @NonNull ImageView imageView, @NonNull TextView firstTextView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull TextView secondTextView, @NonNull View innerView) {
        this.rootLayout = rootLayout;
        this.missionControlMyCommunityEmptyGroup = group;
        this.recyclerView = recyclerView;
        this.openButton = linearLayout;
        this.missionControlMyCommunityUnseenActivitiesBadge = innerView;
    }

    public static GroupedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching is done by the addView below, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.cl_mission_control_activities_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupedListBinding bind(View root) {
        // Argument order must match the constructor: group, empty icon, empty label, list, open
        // button, open label, badge.
        return new GroupedListBinding((ConstraintLayout) root,
                root.findViewById(R.id.missionControlMyCommunityEmptyGroup),
                root.findViewById(R.id.missionControlMyCommunityEmptyIcon),
                root.findViewById(R.id.missionControlMyCommunityEmptyLabel),
                root.findViewById(R.id.missionControlMyCommunityList),
                root.findViewById(R.id.missionControlMyCommunityOpenBtn),
                root.findViewById(R.id.missionControlMyCommunityOpenLabel),
                root.findViewById(R.id.missionControlMyCommunityUnseenActivitiesBadge));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
