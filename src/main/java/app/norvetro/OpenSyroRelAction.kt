package app.norvetro

import co.mellaren.app.view.NorveTroView

/**
 * A zero-argument action that forwards to the chooser listener's onOpenSyroRel.
 */
class OpenSyroRelAction(
    private val chooserView: NorveTroView
) : () -> Unit {
    override fun invoke() {
        chooserView.listener.onOpenSyroRel()
    }
}
