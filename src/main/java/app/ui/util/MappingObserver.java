package app.ui.util;

/**
 * Stores func's result, not the incoming value, and calls func for null values too.
 */
public final class MappingObserver implements f0.s.g0_2 {
    public final m0.y.b.l func;
    public final f0.s.d0 target;

    @Override
    public final void onChanged(Object value) {
        f0.s.f0_2 liveData = this.target;
        m0.y.b.l func = this.func;
        m0.y.c.l.e(liveData, "$this_apply");
        m0.y.c.l.e(func, "$func");
        liveData.setValue(func.invoke(value));
    }

    public MappingObserver(f0.s.d0 target, m0.y.b.l func) {
        this.target = target;
        this.func = func;
    }
}
