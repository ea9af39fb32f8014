/*
 * Binds the cl_account_row layout: a ConstraintLayout root with a FollowButton, a name label, a
 * ShapeableImageView, a badge image and a username label, each kept as a field. inflate builds the
 * tree unattached and adds it to parent on request. bind resolves the five children by id and
 * passes them by position to the constructor.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.mellaren.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.mellaren.app.view.FollowButton;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FollowButton accountRowFollowBtn;

    public final TextView nameText;

    public final ShapeableImageView accountRowImg;

    public final ImageView accountRowSubBadge;

    public final TextView accountRowUsernameLabel;

    /**
     * Parameter names differ from the fields: avatarImage becomes accountRowImg, badgeImage
     * becomes accountRowSubBadge and bioText becomes accountRowUsernameLabel.
     */
    public ProfileHeaderBinding(ConstraintLayout rootView, FollowButton followButton,
            TextView nameText, ShapeableImageView avatarImage, ImageView badgeImage,
            TextView bioText) {
        this.rootView = rootView;
        this.accountRowFollowBtn = followButton;
        this.nameText = nameText;
        this.accountRowImg = avatarImage;
        this.accountRowSubBadge = badgeImage;
        this.accountRowUsernameLabel = bioText;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives its own root; the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cl_account_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding bind(View root) {
        // Argument order fixes the mapping. For example, the accountRowNameLabel lookup is the
        // third argument and lands in nameText.
        return new ProfileHeaderBinding((ConstraintLayout) root,
                root.findViewById(R.id.accountRowFollowBtn),
                root.findViewById(R.id.accountRowNameLabel),
                root.findViewById(R.id.accountRowImg),
                root.findViewById(R.id.accountRowSubBadge),
                root.findViewById(R.id.accountRowUsernameLabel));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
