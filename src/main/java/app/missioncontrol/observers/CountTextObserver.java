/*
 * Shows each new Integer from a LiveData as plain text in the holder's first stat field; a null
 * value becomes the text "null" through String.valueOf.
 */
package app.missioncontrol.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountTextObserver implements Observer<Integer> {

    public final EmptyItemHolder binding;

    public CountTextObserver(EmptyItemHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Integer o) {
        EmptyItemHolder binding = this.binding;
        Integer it = o;

        Intrinsics.checkNotNullParameter(binding, "this$0");
        binding.getBinding().firstStatText.setText(String.valueOf(it));
    }
}
