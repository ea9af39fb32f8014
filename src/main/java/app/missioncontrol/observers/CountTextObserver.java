package app.missioncontrol.observers;

import f0.s.g0_2;

import m0.y.c.l;

public final class CountTextObserver implements g0_2 {

    public final StatTextBinding binding;

    public CountTextObserver(StatTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object o) {
        StatTextBinding binding = this.binding;
        // A value that is not a Long fails the cast.
        Long it = (Long) o;

        l.e(binding, "this$0");
        // A null value shows the text "null".
        binding.statsBinding.firstStatText.setText(String.valueOf(it));
    }
}
