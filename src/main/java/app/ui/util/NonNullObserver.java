package app.ui.util;

/**
 * Skips null values entirely, so func never sees null and target keeps its last value.
 */
public final class NonNullObserver implements f0.s.g0_2 {
    public final m0.y.b.l func;
    public final f0.s.d0 target;

    @Override
    public final void onChanged(Object value) {
        f0.s.f0_2 liveData = this.target;
        m0.y.b.l func = this.func;
        m0.y.c.l.e(liveData, "$this_apply");
        m0.y.c.l.e(func, "$func");
        if (value != null) {
            liveData.setValue(func.invoke(value));
        }
    }

    public NonNullObserver(f0.s.d0 target, m0.y.b.l func) {
        this.target = target;
        this.func = func;
    }
}
