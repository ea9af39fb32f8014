/*
 * Shows or hides the holder's whole root view based on each new Integer count, and writes that
 * count into the first stat text.
 */
package app.missioncontrol.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CountVisibilityObserver implements Observer<Integer> {

    public final EmptyItemHolder binding;

    public CountVisibilityObserver(EmptyItemHolder binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Integer o) {
        EmptyItemHolder binding = this.binding;
        Integer it = o;

        Intrinsics.checkNotNullParameter(binding, "this$0");
        View view = binding.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // Hidden only when the count is exactly zero
        boolean value = it == null || it != 0;
        // 0 and 8 are View.VISIBLE and View.GONE, so a zero count removes the row from layout
        // instead of leaving a gap. For example, 3 gives VISIBLE with text "3", and 0 gives GONE
        // with text "0".
        view.setVisibility(value ? 0 : 8);
        binding.getBinding().firstStatText.setText(String.valueOf(it));
    }
}
