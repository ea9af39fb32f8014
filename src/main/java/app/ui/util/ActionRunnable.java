/*
 * Adapts a Kotlin no-argument function to Runnable, so any API that takes a Runnable invokes the
 * stored action once per run call.
 */
package app.ui.util;

public final class ActionRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final void run() {
        kotlin.jvm.functions.Function0 action = this.action;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    public ActionRunnable(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }
}
