package app.ui.util;

public final class OnceObserver implements f0.s.g0_2 {
    public final f0.s.g0_2 observer;
    public final SingleLiveEvent owner;

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent singleLiveEvent = this.owner;
        f0.s.g0_2 observer = this.observer;
        m0.y.c.l.e(singleLiveEvent, "this$0");
        m0.y.c.l.e(observer, "$observer");
        // compareAndSet consumes the pending flag. Only the first call after it was set delivers,
        // and later values are dropped until it is set again.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    public OnceObserver(SingleLiveEvent singleLiveEvent, f0.s.g0_2 observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }
}
