package app.settings.main.adapter;

import android.widget.CompoundButton;

import app.core.ui.settings.main.model.item.SwitchItem;
import app.settings.item.SwitchState;

import m0.h;
import m0.y.b.l;

/**
 * Turns a toggle change into the row's switch state and hands the updated row to the callback.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final l onAction;
    public final SwitchItem switchRow;

    public SwitchCheckedListener(
        SwitchItem switchRow,
        l onAction
    ) {
        this.switchRow = switchRow;
        this.onAction = onAction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SwitchItem row = switchRow;
        l onAction = this.onAction;

        m0.y.c.l.e(row, "$switchRow");
        m0.y.c.l.e(onAction, "$onAction");


        Boolean checked = isChecked;
        SwitchState state;
        if (checked == null) {
            state = SwitchState.DISABLED;
        } else if (m0.y.c.l.a(checked, Boolean.TRUE)) {
            state = SwitchState.ON;
        } else if (m0.y.c.l.a(checked, Boolean.FALSE)) {
            state = SwitchState.OFF;
        } else {
            throw new h();
        }
        // Stored on the row before the callback runs, so onAction always sees the new state.
        row.switchState = state;
        onAction.invoke(row);
    }
}
