/*
 * Sets the target MediatorLiveData to func applied to every source value, null included, so func
 * must accept null. Example: with func returning a string's length, "abc" sets 3.
 */
package app.ui.util;

public final class MappingObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.functions.Function1 func;
    public final androidx.lifecycle.MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.target;
        kotlin.jvm.functions.Function1 func = this.func;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(func, "$func");
        liveData.setValue(func.invoke(value));
    }

    public MappingObserver(androidx.lifecycle.MediatorLiveData target, kotlin.jvm.functions.Function1 func) {
        this.target = target;
        this.func = func;
    }
}
