package app.ui.util;

/**
 * Sets the value on target before calling func, so func sees target already updated.
 */
public final class ForwardingObserver implements f0.s.g0_2 {
    public final f0.s.d0 target;
    public final m0.y.b.l func;

    @Override
    public final void onChanged(Object value) {
        f0.s.f0_2 liveData = this.target;
        m0.y.b.l func = this.func;
        m0.y.c.l.e(liveData, "$this_apply");
        m0.y.c.l.e(func, "$func");
        liveData.setValue(value);
        func.invoke(value);
    }

    public ForwardingObserver(f0.s.d0 target, m0.y.b.l func) {
        this.target = target;
        this.func = func;
    }
}
