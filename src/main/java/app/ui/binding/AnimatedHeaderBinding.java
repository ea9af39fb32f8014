package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Groups the header's buttons, images and Lottie animation under one ConstraintLayout root.
 */
public final class AnimatedHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final Button primaryButton;
    public final ShapeableImageView thumbnail;
    public final Button secondaryButton;
    public final LottieAnimationView animation;

    /**
     * extraImage and thumbnail are both ShapeableImageView, and the two buttons share a type, so
     * argument order alone decides which view lands in each field.
     */
    public AnimatedHeaderBinding(ConstraintLayout root, ShapeableImageView extraImage, ImageView icon, Button primaryButton, ShapeableImageView thumbnail, Button secondaryButton, TextView extraText1, TextView extraText2, LottieAnimationView animation, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.thumbnail = thumbnail;
        this.secondaryButton = secondaryButton;
        this.animation = animation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
