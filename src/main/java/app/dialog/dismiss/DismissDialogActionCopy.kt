package app.dialog.dismiss

import h0.j.a.e.i.d

/**
 * Behaves the same as DismissDialogAction: each invoke dismisses the held dialog.
 */
public class DismissDialogActionCopy(public val dialog: d) : () -> Unit {
  public override fun invoke() {
    dialog.dismiss()
  }
}
