/*
 * Binds the R.layout.cl_onboarding_follow_row layout, a ConstraintLayout with an image, two labels
 * and a check box. inflate builds the tree and passes its root to bind, which looks up each child
 * by id and hands them to the constructor without checking for absence, so a missing id leaves
 * that field null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

public final class CheckableItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ShapeableImageView onboardingFollowRowImg;
    public final TextView onboardingFollowRowDisplayNameLabel;
    public final AppCompatCheckBox onboardingFollowRowCheckBox;
    public final TextView onboardingFollowRowUsernameLabel;

    /**
     * Parameter names do not match what they receive: avatar is the check box, title1 the username
     * label, avatar2 the image and body the display-name label.
     */
    public CheckableItemBinding(ConstraintLayout root,
            AppCompatCheckBox avatar, TextView title1, ShapeableImageView avatar2,
            TextView body) {
        this.root = root;
        this.onboardingFollowRowCheckBox = avatar;
        this.onboardingFollowRowUsernameLabel = title1;
        this.onboardingFollowRowImg = avatar2;
        this.onboardingFollowRowDisplayNameLabel = body;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself, which bind casts; an
        // attachToParent of true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.cl_onboarding_follow_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableItemBinding bind(@NonNull View rootView) {
        return new CheckableItemBinding((ConstraintLayout) rootView,
                (AppCompatCheckBox) rootView.findViewById(R.id.onboardingFollowRowCheckBox),
                (TextView) rootView.findViewById(R.id.onboardingFollowRowUsernameLabel),
                (ShapeableImageView) rootView.findViewById(R.id.onboardingFollowRowImg),
                (TextView) rootView.findViewById(R.id.onboardingFollowRowDisplayNameLabel));
    }
}
