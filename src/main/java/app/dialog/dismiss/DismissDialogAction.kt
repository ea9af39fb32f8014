package app.dialog.dismiss

import h0.j.a.e.i.d

/**
 * Each invoke calls dismiss on the held dialog. It carries no other state.
 */
public class DismissDialogAction(public val dialog: d) : () -> Unit {
  public override fun invoke() {
    dialog.dismiss()
  }
}
