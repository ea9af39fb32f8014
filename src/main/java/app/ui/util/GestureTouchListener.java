/*
 * Routes every touch on a view to a GestureDetectorCompat and returns its result, so the event
 * counts as consumed only when the detector reports handling it.
 */
package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final androidx.core.view.GestureDetectorCompat gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        androidx.core.view.GestureDetectorCompat gestureDetector = this.gestureDetector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public GestureTouchListener(androidx.core.view.GestureDetectorCompat gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
