/*
 * Copies each source value into the target MediatorLiveData and then hands the same value to func
 * as a side effect; func's return value is ignored.
 */
package app.ui.util;

public final class ForwardingObserver implements androidx.lifecycle.Observer {
    public final androidx.lifecycle.MediatorLiveData target;
    public final kotlin.jvm.functions.Function1 func;

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.target;
        kotlin.jvm.functions.Function1 func = this.func;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(func, "$func");
        // Set before func runs, so reading the target inside func already gives the new value.
        liveData.setValue(value);
        func.invoke(value);
    }

    public ForwardingObserver(androidx.lifecycle.MediatorLiveData target, kotlin.jvm.functions.Function1 func) {
        this.target = target;
        this.func = func;
    }
}
