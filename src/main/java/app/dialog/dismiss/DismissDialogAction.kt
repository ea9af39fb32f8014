/*
 * A no-argument action that, when invoked, dismisses the BottomSheetDialog it holds.
 */
package app.dialog.dismiss

import com.google.android.material.bottomsheet.BottomSheetDialog

public class DismissDialogAction(public val dialog: BottomSheetDialog) : () -> Unit {
  public override fun invoke() {
    dialog.dismiss()
  }
}
