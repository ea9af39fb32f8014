package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import f0.g0.a;

/**
 * Holds the views of a radio-choice layout. All four fields are final and non-null, they are set
 * only in the constructor, and getRoot always returns rootLayout.
 */
public final class RadioChoiceBinding implements a {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView secondTextView;

    public RadioChoiceBinding(@NonNull ConstraintLayout rootLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Button button, @NonNull RadioGroup radioGroup, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.radioGroup = radioGroup;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
