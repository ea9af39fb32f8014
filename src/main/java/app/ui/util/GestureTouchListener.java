package app.ui.util;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final f0.k.k.i gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        f0.k.k.i gestureDetector = this.gestureDetector;
        m0.y.c.l.e(gestureDetector, "$gestureDetector");
        // Returns the detector's result, so the event counts as consumed only when the detector
        // handled it.
        return ((f0.k.k.i.b) gestureDetector.a).a.onTouchEvent(motionEvent);
    }

    public GestureTouchListener(f0.k.k.i gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
