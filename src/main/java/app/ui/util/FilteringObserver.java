/*
 * Passes a source's values into a MediatorLiveData only when the predicate returns true; rejected
 * values are dropped and the target keeps its previous value.
 */
package app.ui.util;

public final class FilteringObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.functions.Function1 predicate;
    public final androidx.lifecycle.MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        kotlin.jvm.functions.Function1 predicate = this.predicate;
        androidx.lifecycle.MutableLiveData liveData = this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "$func");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        // The predicate must return a non-null Boolean; the cast or unboxing throws for any other
        // result.
        if (((Boolean) predicate.invoke(value)).booleanValue()) {
            liveData.setValue(value);
        }
    }

    public FilteringObserver(kotlin.jvm.functions.Function1 predicate, androidx.lifecycle.MediatorLiveData target) {
        this.predicate = predicate;
        this.target = target;
    }
}
