/*
 * Animates a view's opacity while it is touched: a 300 ms fade to the given alpha on press and
 * back to 1.0 on release or cancel.
 */
package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

public final class FadeOnTouchListener implements View.OnTouchListener {
    public final float alpha;
    public final View view;

    @Override
    public final boolean onTouch(View touched, MotionEvent motionEvent) {
        // The stored view is animated, not the touched one passed in, so the two can differ.
        View view = this.view;
        float alpha = this.alpha;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_onClick");
        int action = motionEvent.getAction();
        // Fade on press, restore on release or cancel
        if (action == 0) {
            view.animate().setDuration(300).alpha(alpha);
        } else if (action == 1 || action == 3) {
            view.animate().setDuration(300).alpha(1.0f);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    public FadeOnTouchListener(View view, float alpha) {
        this.view = view;
        this.alpha = alpha;
    }
}
