package app.ui.util;

/**
 * Passes a value on only when predicate returns true. Rejected values leave target's previous
 * value in place.
 */
public final class FilteringObserver implements f0.s.g0_2 {
    public final m0.y.b.l predicate;
    public final f0.s.d0 target;

    @Override
    public final void onChanged(Object value) {
        m0.y.b.l predicate = this.predicate;
        f0.s.f0_2 liveData = this.target;
        m0.y.c.l.e(predicate, "$func");
        m0.y.c.l.e(liveData, "$this_apply");
        if (((Boolean) predicate.invoke(value)).booleanValue()) {
            liveData.setValue(value);
        }
    }

    public FilteringObserver(m0.y.b.l predicate, f0.s.d0 target) {
        this.predicate = predicate;
        this.target = target;
    }
}
