/*
 * Mirror of CombineLatestObserver for the second source: stores each value in lastB and publishes
 * Pair(lastA, lastB) into the target, so the first source's value stays first in the pair
 * whichever source changed. A null empties the target and blocks emission until both cells hold
 * values.
 */
package app.ui.util;

public final class CombineLatestSwappedObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef lastA;
    public final kotlin.jvm.internal.Ref.ObjectRef lastB;
    public final androidx.lifecycle.MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MediatorLiveData liveData = this.target;
        kotlin.jvm.internal.Ref.ObjectRef lastB = this.lastB;
        kotlin.jvm.internal.Ref.ObjectRef lastA = this.lastA;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastB, "$lastB");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastA, "$lastA");
        if (value == null) {
            if (liveData.getValue() != null) {
                liveData.setValue(null);
            }
        }
        lastB.element = value;
        // Emit a pair only once both sources have a value
        Object other = lastA.element;
        // Example: lastA holding "a" and a new value "y" publishes Pair("a", "y"); if lastA is
        // still null nothing is set.
        if (other != null && value != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(other);
            Object first = lastA.element;
            kotlin.jvm.internal.Intrinsics.checkNotNull(lastB.element);
            liveData.setValue(new kotlin.Pair<>(first, lastB.element));
        }
    }

    /**
     * Takes lastB before lastA, the reverse of CombineLatestObserver's order, so callers must pass
     * the holders in this order or the pair comes out swapped.
     */
    public CombineLatestSwappedObserver(androidx.lifecycle.MediatorLiveData target, kotlin.jvm.internal.Ref.ObjectRef lastB, kotlin.jvm.internal.Ref.ObjectRef lastA) {
        this.target = target;
        this.lastB = lastB;
        this.lastA = lastA;
    }
}
