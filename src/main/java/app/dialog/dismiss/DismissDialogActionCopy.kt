/*
 * A no-argument action that dismisses its wrapped BottomSheetDialog each time it runs.
 */
package app.dialog.dismiss

import com.google.android.material.bottomsheet.BottomSheetDialog

public class DismissDialogActionCopy(public val dialog: BottomSheetDialog) : () -> Unit {
  public override fun invoke() {
    dialog.dismiss()
  }
}
