/*
 * Gives the onboarding username screen typed access to its continue button, text field and error
 * views. inflate builds cl_onboarding_username_fragment and passes the root to bind. bind looks up
 * each child by id and supplies them to the constructor in parameter order. No lookup is
 * null-checked, so a child absent from the layout reaches its field as null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import co.mellaren.R;

public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button onboardingUsernameContinueBtn;
    public final EditText onboardingUsernameEditText;
    public final LinearLayout onboardingUsernameErrorContainer;
    public final TextView onboardingUsernameErrorLabel;

    /**
     * actionButton, inputField, container and message become the four named fields. bind fills
     * them from the continue button, edit text, error container and error label ids, in that
     * order.
     */
    public EditFormBinding(ConstraintLayout root, ImageView extraIcon, Button actionButton, EditText inputField, LinearLayout container, TextView message, TextView extraText1, TextView extraText2, Guideline startGuide, Guideline endGuide) {
        this.root = root;
        this.onboardingUsernameContinueBtn = actionButton;
        this.onboardingUsernameEditText = inputField;
        this.onboardingUsernameErrorContainer = container;
        this.onboardingUsernameErrorLabel = message;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts. The
        // explicit addView then attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.cl_onboarding_username_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        // The explicit casts make a wrong view type fail here with ClassCastException. A missing
        // id passes through as null.
        return new EditFormBinding((ConstraintLayout) rootView,
                (ImageView) rootView.findViewById(R.id.onboardingUsernameIcon),
                (Button) rootView.findViewById(R.id.onboardingUsernameContinueBtn),
                (EditText) rootView.findViewById(R.id.onboardingUsernameEditText),
                (LinearLayout) rootView.findViewById(R.id.onboardingUsernameErrorContainer),
                (TextView) rootView.findViewById(R.id.onboardingUsernameErrorLabel),
                (TextView) rootView.findViewById(R.id.onboardingUsernameTitle),
                (TextView) rootView.findViewById(R.id.onboardingUsernameSubtitle),
                (Guideline) rootView.findViewById(R.id.onboardingUsernameStartGuide),
                (Guideline) rootView.findViewById(R.id.onboardingUsernameEndGuide));
    }
}
