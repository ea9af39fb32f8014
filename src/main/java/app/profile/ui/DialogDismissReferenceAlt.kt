package app.profile.ui

import h0.j.a.e.i.d

/**
 * Only dismisses the dialog, same as DialogDismissReference and DismissDialogAction.
 */
internal class DialogDismissReferenceAlt(private val model: d) : () -> Unit {
    override fun invoke() {
        this.model.dismiss()
    }
}
