package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import f0.g0.a;

/**
 * Holds the views of a dialog built around a Lottie animation. All fields are final and non-null.
 */
public final class LottieDialogBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout firstLinearLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The two LinearLayout parameters share a type. firstLinearLayout takes the second argument,
     * so reordering them compiles but binds the wrong view.
     */
    public LottieDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout firstLinearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull LinearLayout secondLinearLayout, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootLayout = rootLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.button = button;
        this.textView = textView;
        this.lottieAnimationView = lottieAnimationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
