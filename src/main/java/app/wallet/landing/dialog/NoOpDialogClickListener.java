/*
 * Stateless dialog click listener held in a single static instance; a click does nothing beyond
 * the dialog's own handling.
 */
package app.wallet.landing.dialog;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener instance = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {}
}
