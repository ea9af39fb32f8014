package app.ui.util;

/**
 * Source B's counterpart: stores into lastB, but pairs are still ordered (lastA, lastB).
 */
public final class CombineLatestSwappedObserver implements f0.s.g0_2 {
    public final m0.y.c.f0_2 lastA;
    public final m0.y.c.f0_2 lastB;
    public final f0.s.d0 target;

    @Override
    public final void onChanged(Object value) {
        f0.s.d0 liveData = this.target;
        m0.y.c.f0_2 lastB = this.lastB;
        m0.y.c.f0_2 lastA = this.lastA;
        m0.y.c.l.e(liveData, "$this_apply");
        m0.y.c.l.e(lastB, "$lastB");
        m0.y.c.l.e(lastA, "$lastA");
        // A null clears target and blocks pairs until B sends a non-null value again.
        if (value == null) {
            if (liveData.getValue() != null) {
                liveData.setValue(null);
            }
        }
        lastB.i = value;
        // Emit a pair only once both sources have a value
        Object other = lastA.i;
        if (other != null && value != null) {
            m0.y.c.l.c(other);
            Object first = lastA.i;
            m0.y.c.l.c(lastB.i);
            liveData.setValue(new m0.j<>(first, lastB.i));
        }
    }

    /**
     * Takes lastB before lastA, the opposite order to CombineLatestObserver.
     */
    public CombineLatestSwappedObserver(f0.s.d0 target, m0.y.c.f0_2 lastB, m0.y.c.f0_2 lastA) {
        this.target = target;
        this.lastB = lastB;
        this.lastA = lastA;
    }
}
