/*
 * Sets the target to func applied to each non-null source value; a null is skipped, leaving the
 * target unchanged rather than clearing it.
 */
package app.ui.util;

public final class NonNullObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.functions.Function1 func;
    public final androidx.lifecycle.MediatorLiveData target;

    @Override
    public final void onChanged(Object value) {
        androidx.lifecycle.MutableLiveData liveData = this.target;
        kotlin.jvm.functions.Function1 func = this.func;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveData, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(func, "$func");
        if (value != null) {
            // func's result is set as is, so the target can still become null if func returns
            // null.
            liveData.setValue(func.invoke(value));
        }
    }

    public NonNullObserver(androidx.lifecycle.MediatorLiveData target, kotlin.jvm.functions.Function1 func) {
        this.target = target;
        this.func = func;
    }
}
