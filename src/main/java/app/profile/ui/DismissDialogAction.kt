package app.profile.ui

import h0.j.a.e.i.d

/**
 * Click handler that only dismisses; the join button in JoinHuddleDialog uses it.
 */
internal class DismissDialogAction(private val dialog: d) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
