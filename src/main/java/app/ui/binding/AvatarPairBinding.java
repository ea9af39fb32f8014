/*
 * Holds a ConstraintLayout root and four child views (two image views and two text views) for
 * direct access by callers. Construction takes views the caller has already found, and getRoot
 * returns the root passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeableImageView avatarImage;

    public final TextView nameText;

    public final TextView subtitleText;

    public final ShapeableImageView secondAvatarImage;

    public AvatarPairBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
            TextView nameText, TextView subtitleText, ShapeableImageView secondAvatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.secondAvatarImage = secondAvatarImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
