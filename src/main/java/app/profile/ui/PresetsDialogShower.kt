package app.profile.ui

import co.mellaren.app.profile.main.ProfileFragment
import app.syrorel.createDialog
import app.syrorel.SyroRelPresets

/**
 * Shows the fan mail dialog for the given presets.
 *
 * @property fragment The [ProfileFragment] owning the dialog.
 */
class PresetsDialogShower(
    private val fragment: ProfileFragment
) : (SyroRelPresets) -> Unit {
    /**
     * requireContext throws if the fragment is detached, so call this only while it is attached.
     */
    override operator fun invoke(presets: SyroRelPresets) {
        // Get the context from the fragment
        val context = fragment.requireContext()

        // Sending goes through TipRequestHandler, which checks the balance before sending or
        // opening the shop.
        createDialog(
            context = context,
            syroRelPresets = presets,
            onSelected = TipRequestHandler(fragment)
        ).show()
    }
}
