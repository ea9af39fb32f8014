package app.profile.ui

import h0.j.a.e.i.d

internal class DismissThenInvoke(private val dialog: d, private val onAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Dismisses first, so onAction is always called after dismiss.
        this.dialog.dismiss()
        this.onAction.invoke()
    }
}
