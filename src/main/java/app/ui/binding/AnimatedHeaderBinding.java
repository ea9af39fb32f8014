/*
 * Holds typed references to the views of the cl_onboarding_photo_fragment layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id and passes them by position to the constructor. The fields hold
 * the icon, the thumbnail, both buttons and the Lottie animation. No lookup is null-checked, so a
 * child absent from the layout leaves its field null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import co.mellaren.R;

public final class AnimatedHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final Button onboardingPhotoContinueBtn;
    public final ShapeableImageView thumbnail;
    public final Button onboardingPhotoSkipBtn;
    public final LottieAnimationView onboardingProgressBar;

    /**
     * Arguments are matched by position, not by name. bind passes the continue button as
     * primaryButton and the skip button as secondaryButton, so reordering bind's lookups changes
     * which view each field holds.
     */
    public AnimatedHeaderBinding(ConstraintLayout root, ShapeableImageView extraImage, ImageView icon, Button primaryButton, ShapeableImageView thumbnail, Button secondaryButton, TextView extraText1, TextView extraText2, LottieAnimationView animation, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.icon = icon;
        this.onboardingPhotoContinueBtn = primaryButton;
        this.thumbnail = thumbnail;
        this.onboardingPhotoSkipBtn = secondaryButton;
        this.onboardingProgressBar = animation;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AnimatedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so this call returns the inflated layout itself rather
        // than parent, while parent still supplies layout params. The addView below then does the
        // attaching.
        View root = inflater.inflate(R.layout.cl_onboarding_photo_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimatedHeaderBinding bind(@NonNull View rootView) {
        // Each cast checks the found view's type, so a layout child of another class fails here
        // with ClassCastException. A missing id returns null, which the cast lets through.
        return new AnimatedHeaderBinding((ConstraintLayout) rootView,
                (ShapeableImageView) rootView.findViewById(R.id.onboardingPhotoFrame),
                (ImageView) rootView.findViewById(R.id.icon),
                (Button) rootView.findViewById(R.id.onboardingPhotoContinueBtn),
                (ShapeableImageView) rootView.findViewById(R.id.thumbnail),
                (Button) rootView.findViewById(R.id.onboardingPhotoSkipBtn),
                (TextView) rootView.findViewById(R.id.onboardingPhotoTitle),
                (TextView) rootView.findViewById(R.id.onboardingPhotoSubtitle),
                (LottieAnimationView) rootView.findViewById(R.id.onboardingProgressBar),
                (Guideline) rootView.findViewById(R.id.onboardingPhotoStartGuide),
                (Guideline) rootView.findViewById(R.id.onboardingPhotoEndGuide));
    }
}
