/*
 * Wraps a filter-selection callback so that picking a mode dismisses the bottom sheet dialog first
 * and then forwards the chosen filter.
 */
package app.wallet.filter

import app.wallet.activity2.ActivityFilter
import com.google.android.material.bottomsheet.BottomSheetDialog

class ModeChangeHandler(
    private val dialog: BottomSheetDialog,
    private val onModeSelected: (ActivityFilter) -> Unit
) : (ActivityFilter) -> Unit {
    override fun invoke(newMode: ActivityFilter) {
        dialog.dismiss()
        onModeSelected(newMode)
    }
}
