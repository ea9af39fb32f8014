/*
 * Binds a layout with a disclaimer label, two RelativeLayout containers that each have a label,
 * and an animated progress view under a ConstraintLayout root. inflate builds the tree, attaches
 * it when asked, and calls bind. bind finds six children and passes them to the constructor in
 * order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.mellaren.R;

import com.airbnb.lottie.LottieAnimationView;

public final class RelativeLottieBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView disclaimerLabel;

    @NonNull
    public final RelativeLayout leftContainer;

    @NonNull
    public final RelativeLayout rightContainer;

    /**
     * A LottieAnimationView, so progress shows whatever animation it holds, played or stopped by
     * the caller.
     */
    @NonNull
    public final LottieAnimationView loginProgressBar;

    /**
     * TextView and RelativeLayout parameters alternate; the two container labels fill the second
     * and third TextView slots, after the disclaimer.
     */
    public RelativeLottieBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstTextView, @NonNull RelativeLayout firstRelativeLayout, @NonNull TextView secondTextView, @NonNull RelativeLayout secondRelativeLayout, @NonNull TextView thirdTextView, @NonNull LottieAnimationView lottieAnimationView) {
        this.rootLayout = rootLayout;
        this.disclaimerLabel = firstTextView;
        this.leftContainer = firstRelativeLayout;
        this.rightContainer = secondRelativeLayout;
        this.loginProgressBar = lottieAnimationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RelativeLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; attaching is done by the addView below.
        View root = inflater.inflate(R.layout.cl_login_fragment, parent, false);
        // parent may be null only while attachToParent is false, since addView dereferences it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeLottieBinding bind(@NonNull View rootView) {
        // Explicit casts: a view of another class under any of these ids, or a root that is not a
        // ConstraintLayout, throws ClassCastException.
        return new RelativeLottieBinding((ConstraintLayout) rootView,
                (TextView) rootView.findViewById(R.id.disclaimerLabel),
                (RelativeLayout) rootView.findViewById(R.id.leftContainer),
                (TextView) rootView.findViewById(R.id.leftContainerLabel),
                (RelativeLayout) rootView.findViewById(R.id.rightContainer),
                (TextView) rootView.findViewById(R.id.rightContainerLabel),
                (LottieAnimationView) rootView.findViewById(R.id.loginProgressBar));
    }
}
