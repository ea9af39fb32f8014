package app.dialog.radio;

import android.widget.RadioGroup;

import app.ui.binding.RadioChoiceBinding;

/**
 * Keeps the confirm button's enabled state in step with whether any radio option is checked.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioChoiceBinding binding;

    public CheckedChangeListener(RadioChoiceBinding radioChoiceBinding) {
        this.binding = radioChoiceBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Enabled only once an option is checked (a cleared group reports -1)
        this.binding.confirmButton.setEnabled(i >= 0);
    }
}
