/*
 * Forwards the drag state of a NorveTroView to its listener: a press sends onDrag(true), a release
 * or cancel sends onDrag(false), and other actions are ignored.
 */
package app.norvetro;

import android.view.MotionEvent;
import android.view.View;

import co.mellaren.app.view.NorveTroView;

import kotlin.jvm.internal.Intrinsics;

public final class NorveTroTouchListener implements View.OnTouchListener {

    public final NorveTroView chooser;

    public NorveTroTouchListener(NorveTroView chooser) {
        this.chooser = chooser;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final NorveTroView this$0 = this.chooser;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        int action = event.getAction();
        // 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. Every branch returns false, so the
        // touch is never consumed and the view's own handling still runs.
        if (action == 0) {
            NorveTroView.NorveTroListener listener = this$0.listener;
            if (listener != null) {
                listener.onDrag(true);
                return false;
            }
            // An unset listener throws instead of the event being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        } else if (action != 1 && action != 3) {
            return false;
        } else {
            NorveTroView.NorveTroListener listener2 = this$0.listener;
            if (listener2 != null) {
                listener2.onDrag(false);
                return false;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

}
