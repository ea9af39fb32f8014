/*
 * Wraps an observer so it runs only while the owning SingleLiveEvent's pending flag is true.
 */
package app.ui.util;

public final class OnceObserver implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.Observer observer;
    public final SingleLiveEvent owner;

    @Override
    public final void onChanged(Object value) {
        SingleLiveEvent singleLiveEvent = this.owner;
        androidx.lifecycle.Observer observer = this.observer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet flips the flag to false atomically, so among several wrapped observers
        // only the first to run receives a pending value; the rest see false and skip it.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    public OnceObserver(SingleLiveEvent singleLiveEvent, androidx.lifecycle.Observer observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }
}
