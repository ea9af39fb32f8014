/*
 * Binds the R.layout.cl_onboarding_birthdate_fragment layout, a ConstraintLayout with a
 * DatePicker, an image, a continue button, two labels and two guidelines. inflate builds the tree
 * and passes its root to bind, which looks up all seven children by id and hands them to the
 * constructor; the binding exposes picker and the continue button. Absent ids are not checked and
 * leave null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import co.mellaren.R;

public final class DatePickerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button onboardingBirthdateContinueBtn;
    public final DatePicker picker;

    /**
     * confirmButton fills onboardingBirthdateContinueBtn.
     */
    public DatePickerBinding(ConstraintLayout root, DatePicker picker,
            ImageView image, Button confirmButton, TextView label, TextView title,
            Guideline leftGuideline, Guideline rightGuideline) {
        this.root = root;
        this.picker = picker;
        this.onboardingBirthdateContinueBtn = confirmButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind's cast; parent, when given,
        // supplies layout params, and the root joins it only if attachToParent is true.
        View root = inflater.inflate(R.layout.cl_onboarding_birthdate_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        // The explicit casts match the constructor's parameter types; a view of another class
        // under one of these ids throws ClassCastException here.
        return new DatePickerBinding((ConstraintLayout) rootView,
                (DatePicker) rootView.findViewById(R.id.picker),
                (ImageView) rootView.findViewById(R.id.onboardingBirthdateImg),
                (Button) rootView.findViewById(R.id.onboardingBirthdateContinueBtn),
                (TextView) rootView.findViewById(R.id.onboardingBirthdateLabel),
                (TextView) rootView.findViewById(R.id.onboardingBirthdateTitle),
                (Guideline) rootView.findViewById(R.id.onboardingBirthdateStartGuide),
                (Guideline) rootView.findViewById(R.id.onboardingBirthdateEndGuide));
    }
}
