package app.missioncontrol.observers;

import f0.s.g0_2;

import m0.y.c.l;

public final class AmountTextObserver implements g0_2 {

    public final CountViewBinding binding;

    public AmountTextObserver(CountViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object o) {
        CountViewBinding binding = this.binding;
        // A value that is not a Double fails the cast.
        Double it = (Double) o;

        l.e(binding, "this$0");
        // The amount goes to getString as the format argument of that resource.
        binding.statsBinding.secondStatText.setText(binding.statsBinding.rootView.getResources().getString(2131951996, it));
    }
}
