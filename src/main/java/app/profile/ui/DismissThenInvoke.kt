/*
 * A callback that dismisses the bottom sheet first and then runs the given action, always in that
 * order.
 */
package app.profile.ui

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissThenInvoke(private val dialog: BottomSheetDialog, private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.dialog.dismiss()
        this.onAction.invoke()
    }
}
