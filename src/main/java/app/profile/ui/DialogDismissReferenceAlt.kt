/*
 * A callback that closes the held bottom sheet dialog each time it is invoked.
 */
package app.profile.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DialogDismissReferenceAlt(private val model: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        this.model.dismiss()
    }
}
