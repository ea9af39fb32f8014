/*
 * Reports the press state of a RecordButton: a touch-down passes true and a touch-up passes false
 * to the button's touch listener, and other actions are ignored.
 */
package app.ui.screens.camera.record;

import android.view.MotionEvent;
import android.view.View;

import co.mellaren.app.camera.record.RecordButton;

public final class RecordTouchListener implements View.OnTouchListener {
    public final RecordButton button;

    public RecordTouchListener(RecordButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RecordButton button = this.button;
        int action = event.getAction();
        // 0 and 1 are MotionEvent.ACTION_DOWN and MotionEvent.ACTION_UP.
        if (action != 0) {
            if (action == 1) {
                button.getTouchListener().invoke(Boolean.FALSE);
            }
        } else {
            button.getTouchListener().invoke(Boolean.TRUE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
