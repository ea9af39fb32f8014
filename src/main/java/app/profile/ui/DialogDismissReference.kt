package app.profile.ui

import h0.j.a.e.i.d

/**
 * Public wrapper that only dismisses the given dialog when invoked.
 */
class DialogDismissReference(private val model: d) : () -> Unit {
    override fun invoke() {
        this.model.dismiss()
    }
}
