package app.ui.util;

/**
 * Holds source A's latest value in lastA and emits (A, B) pairs into target, using lastB for B's
 * latest value.
 */
public final class CombineLatestObserver implements f0.s.g0_2 {
    public final m0.y.c.f0_2 lastA;
    public final m0.y.c.f0_2 lastB;
    public final f0.s.d0 target;

    @Override
    public final void onChanged(Object value) {
        f0.s.d0 liveData = this.target;
        m0.y.c.f0_2 lastA = this.lastA;
        m0.y.c.f0_2 lastB = this.lastB;
        m0.y.c.l.e(liveData, "$this_apply");
        m0.y.c.l.e(lastA, "$lastA");
        m0.y.c.l.e(lastB, "$lastB");
        // A null clears target once but is still stored, so no pair is emitted until A sends a
        // non-null value again.
        if (value == null) {
            if (liveData.getValue() != null) {
                liveData.setValue(null);
            }
        }
        lastA.i = value;
        // Emit a pair only once both sources have a value
        if (value != null) {
            Object other = lastB.i;
            if (other != null) {
                m0.y.c.l.c(value);
                Object first = lastA.i;
                m0.y.c.l.c(other);
                liveData.setValue(new m0.j<>(first, other));
            }
        }
    }

    public CombineLatestObserver(f0.s.d0 target, m0.y.c.f0_2 lastA, m0.y.c.f0_2 lastB) {
        this.target = target;
        this.lastA = lastA;
        this.lastB = lastB;
    }
}
