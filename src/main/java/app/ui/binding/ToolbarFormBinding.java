package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import f0.g0.a;

/**
 * Holds a form screen with a RelativeLayout root, a toolbar, an EditText and two buttons. Kept
 * fields are final and non-null.
 */
public final class ToolbarFormBinding implements a {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ConstraintLayout firstConstraintLayout;

    @NonNull
    public final ConstraintLayout secondConstraintLayout;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Several types repeat: two Guidelines, two Buttons, two TextViews and two ConstraintLayouts.
     * Arguments bind only by position, so swapping a same-typed pair compiles but binds the wrong
     * view.
     */
    public ToolbarFormBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView firstTextView, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Button firstButton, @NonNull Button secondButton, @NonNull EditText editText, @NonNull TextView secondTextView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout firstConstraintLayout, @NonNull ConstraintLayout secondConstraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull ImageView imageView, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.secondTextView = secondTextView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.shapeableImageView = shapeableImageView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
