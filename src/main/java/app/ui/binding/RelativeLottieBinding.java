package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import f0.g0.a;

/**
 * Holds the views of a layout with a Lottie animation and two RelativeLayouts. All fields are
 * final and non-null.
 */
public final class RelativeLottieBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final RelativeLayout firstRelativeLayout;

    @NonNull
    public final RelativeLayout secondRelativeLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The TextView and RelativeLayout arguments alternate. firstTextView is the second argument
     * and secondRelativeLayout is the fifth, so order matters.
     */
    public RelativeLottieBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull RelativeLayout firstRelativeLayout, @NonNull TextView secondTextView, @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView thirdTextView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
