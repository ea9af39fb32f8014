/*
 * Writes each new Double from a LiveData into the holder's second stat text, formatted through a
 * string resource that takes the value as its single argument.
 */
package app.missioncontrol.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextObserver implements Observer<Double> {

    public final EmptyItemHolder binding;

    public AmountTextObserver(EmptyItemHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Double o) {
        EmptyItemHolder binding = this.binding;
        Double it = o;

        Intrinsics.checkNotNullParameter(binding, "this$0");
        binding.getBinding().secondStatText.setText(binding.getBinding().rootView.getResources().getString(2131951996, it));
    }
}
