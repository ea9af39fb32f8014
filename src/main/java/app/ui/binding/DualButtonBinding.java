/*
 * Binds the R.layout.cl_onboarding_notif_fragment layout, a ConstraintLayout with allow and skip
 * buttons, an icon, a title, a subtitle and two guidelines. inflate builds the tree and hands its
 * root to bind, which looks up all seven children by id and passes them to the constructor; the
 * binding exposes the two buttons and the icon. Lookups are unchecked, so an absent id leaves
 * null.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

public final class DualButtonBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button onboardingNotifAllowBtn;
    public final ImageView icon;
    public final Button onboardingNotifSkipBtn;

    /**
     * primaryButton fills onboardingNotifAllowBtn and secondaryButton fills
     * onboardingNotifSkipBtn.
     */
    public DualButtonBinding(ConstraintLayout root, Button primaryButton, ImageView icon,
            Button secondaryButton, TextView title, TextView subtitle, Guideline leftGuideline,
            Guideline rightGuideline) {
        this.root = root;
        this.onboardingNotifAllowBtn = primaryButton;
        this.icon = icon;
        this.onboardingNotifSkipBtn = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind's cast; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.cl_onboarding_notif_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        // Argument order must follow the constructor: swapping the two Button lookups would
        // compile and silently swap allow and skip.
        return new DualButtonBinding((ConstraintLayout) rootView,
                (Button) rootView.findViewById(R.id.onboardingNotifAllowBtn),
                (ImageView) rootView.findViewById(R.id.icon),
                (Button) rootView.findViewById(R.id.onboardingNotifSkipBtn),
                (TextView) rootView.findViewById(R.id.onboardingNotifTitle),
                (TextView) rootView.findViewById(R.id.onboardingNotifSubtitle),
                (Guideline) rootView.findViewById(R.id.onboardingNotifStartGuide),
                (Guideline) rootView.findViewById(R.id.onboardingNotifEndGuide));
    }
}
