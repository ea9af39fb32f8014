/*
 * A callback that dismisses the given bottom sheet dialog when it is invoked.
 */
package app.profile.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissReference(private val model: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        this.model.dismiss()
    }
}
