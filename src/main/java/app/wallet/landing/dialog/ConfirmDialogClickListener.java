/*
 * Dialog button listener shared through one static instance; a click runs nothing beyond the
 * dialog's own button handling.
 */
package app.wallet.landing.dialog;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmDialogClickListener instance = new ConfirmDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {}
}
