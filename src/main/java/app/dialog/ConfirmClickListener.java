/*
 * Adapts a Kotlin no-argument callback to a dialog button listener, running it on every click
 * whatever dialog or button fired.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 onOkCallback;

    public ConfirmClickListener(Function0 onOk) {
        this.onOkCallback = onOk;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.onOkCallback.invoke();
    }
}
