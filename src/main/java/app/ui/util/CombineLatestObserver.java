/*
 * Records each value from one source in lastA and publishes a Pair of it with the latest lastB
 * value into the target MediatorLiveData. The Ref holders are mutable cells, so another observer
 * built with the same cells, such as CombineLatestSwappedObserver, reads and updates the same
 * latest values. A null clears the target and is itself stored, so nothing is emitted until both
 * cells are non-null again.
 */
package app.ui.util;

public final class CombineLatestObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef lastA;
    public final kotlin.jvm.internal.Ref.ObjectRef lastB;
    public final androidx.lifecycle.MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MediatorLiveData liveData = this.target;
        kotlin.jvm.internal.Ref.ObjectRef lastA = this.lastA;
        kotlin.jvm.internal.Ref.ObjectRef lastB = this.lastB;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastA, "$lastA");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastB, "$lastB");
        // Example: with lastB holding "x", a null empties the target; a later "a" publishes
        // Pair("a", "x").
        if (value == null) {
            if (liveData.getValue() != null) {
                liveData.setValue(null);
            }
        }
        // Stored even when null, so a later change on the other source also emits nothing until
        // this side has a value again.
        lastA.element = value;
        // Emit a pair only once both sources have a value
        if (value != null) {
            Object other = lastB.element;
            if (other != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                Object first = lastA.element;
                kotlin.jvm.internal.Intrinsics.checkNotNull(other);
                liveData.setValue(new kotlin.Pair<>(first, other));
            }
        }
    }

    public CombineLatestObserver(androidx.lifecycle.MediatorLiveData target, kotlin.jvm.internal.Ref.ObjectRef lastA, kotlin.jvm.internal.Ref.ObjectRef lastB) {
        this.target = target;
        this.lastA = lastA;
        this.lastB = lastB;
    }
}
