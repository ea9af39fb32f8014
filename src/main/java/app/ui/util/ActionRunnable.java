package app.ui.util;

/**
 * Runnable wrapper that invokes the stored action each time it runs.
 */
public final class ActionRunnable implements Runnable {
    public final m0.y.b.a action;

    @Override
    public final void run() {
        m0.y.b.a action = this.action;
        m0.y.c.l.e(action, "$tmp0");
        action.invoke();
    }

    public ActionRunnable(m0.y.b.a action) {
        this.action = action;
    }
}
