package app.missioncontrol.observers;

import android.view.View;

import f0.s.g0_2;

import m0.y.c.l;

public final class CountVisibilityObserver implements g0_2 {

    public final CountViewBinding binding;

    public CountVisibilityObserver(CountViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object o) {
        CountViewBinding binding = this.binding;
        Integer it = (Integer) o;

        l.e(binding, "this$0");
        View view = binding.statsBinding.rootView;
        l.d(view, "binding.root");
        // Hidden only when the count is exactly zero
        boolean value = it == null || it != 0;
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(value ? 0 : 8);
        // A null count keeps the view visible and sets the text "null".
        binding.statsBinding.firstStatText.setText(String.valueOf(it));
    }
}
