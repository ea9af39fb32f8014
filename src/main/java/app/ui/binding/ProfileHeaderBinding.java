package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.mellaren.app.view.FollowButton;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of one profile header; every field is final and set once in the constructor.
 */
public final class ProfileHeaderBinding implements f0.g0.a {
    public final ConstraintLayout rootView;

    public final FollowButton followButton;

    public final TextView nameText;

    public final ShapeableImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView bioText;

    public ProfileHeaderBinding(ConstraintLayout rootView, FollowButton followButton,
            TextView nameText, ShapeableImageView avatarImage, ImageView badgeImage,
            TextView bioText) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bioText = bioText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
