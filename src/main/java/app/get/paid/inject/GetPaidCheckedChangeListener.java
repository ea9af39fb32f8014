/*
 * Ties the form's submit button to a checkbox: checking it enables submit, unchecking disables it.
 */
package app.get.paid.inject;

import android.widget.CompoundButton;

import app.ui.binding.ComposeFormBinding;

import co.mellaren.app.get_paid.GetPaidFragment;

public final class GetPaidCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final GetPaidFragment fragment;

    public GetPaidCheckedChangeListener(GetPaidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding cast assumes the fragment's binding is a ComposeFormBinding; any other type
     * throws ClassCastException.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((ComposeFormBinding) fragment.getBinding()).submitButton.setEnabled(isChecked);
    }
}
