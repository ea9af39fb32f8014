/*
 * Relays a switch toggle to a settings row. The new checked value is stored on the Switch item as
 * a SwitchState, and then the same item is passed to the onAction callback, so the callback sees
 * the updated state.
 */
package app.settings.main.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import app.settings.item.SettingsItem.Switch;
import app.settings.item.SettingsItem.SwitchState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Function1 onAction;
    public final Switch switchRow;

    public SwitchCheckedListener(
        Switch switchRow,
        Function1 onAction
    ) {
        this.switchRow = switchRow;
        this.onAction = onAction;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Switch row = switchRow;
        Function1 onAction = this.onAction;

        // Both captured values are checked for null before use, so a listener built with a null
        // row or callback throws here instead of failing later.
        Intrinsics.checkNotNullParameter(row, "$switchRow");
        Intrinsics.checkNotNullParameter(onAction, "$onAction");


        // The boxed value maps true to ON and false to OFF.
        Boolean checked = isChecked;
        SwitchState state;
        if (checked == null) {
            state = SwitchState.DISABLED;
        } else if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
            state = SwitchState.ON;
        } else if (Intrinsics.areEqual(checked, Boolean.FALSE)) {
            state = SwitchState.OFF;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The row's state is set before the callback runs, so the handler reads the new value from
        // the row it receives.
        row.setSwitchState(state);
        onAction.invoke(row);
    }
}
