/*
 * Holds a ConstraintLayout root with an error panel and an animated progress view. The error panel
 * is a container, a button and a label. All views are passed in by the caller, since no lookup or
 * inflate is defined here. getRoot returns the root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout rootError;

    /**
     * The error panel's button; this binding sets no click listener, so any action comes from the
     * caller.
     */
    @NonNull
    public final Button rootErrorBtn;

    @NonNull
    public final TextView rootErrorLabel;

    /**
     * A LottieAnimationView rather than a ProgressBar, so progress shows whatever animation it has
     * been given, played or stopped by the caller.
     */
    @NonNull
    public final LottieAnimationView rootProgressBar;

    /**
     * The two LinearLayout parameters share a type. rootError takes the second argument,
     * so reordering them compiles but binds the wrong view.
     */
    public LottieDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout firstLinearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull LinearLayout secondLinearLayout, @NonNull LottieAnimationView lottieAnimationView) {
        // The assignments skip the secondLinearLayout argument, so passing the two LinearLayouts
        // in the wrong order still compiles.
        this.rootLayout = rootLayout;
        this.rootError = firstLinearLayout;
        this.rootErrorBtn = button;
        this.rootErrorLabel = textView;
        this.rootProgressBar = lottieAnimationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
