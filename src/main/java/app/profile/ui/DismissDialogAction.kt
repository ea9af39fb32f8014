/*
 * An action that dismisses its bottom sheet dialog when it is called.
 */
package app.profile.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissDialogAction(private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
