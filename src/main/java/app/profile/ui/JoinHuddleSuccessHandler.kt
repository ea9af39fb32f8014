package app.profile.ui

import co.mellaren.app.profile.main.ProfileViewModel

internal class JoinHuddleSuccessHandler(
    private val viewModel: ProfileViewModel
) : (Unit) -> Unit {
    /**
     * The Unit value carries nothing; a null current huddle leaves huddleLive untouched.
     */
    override operator fun invoke(value: Unit) {
        // Get the current huddle
        val huddle = viewModel.currentHuddle

        // Check if a huddle is set
        if (huddle != null) {
            // Update huddleLive
            viewModel.huddleLive.value = huddle
        }
    }
}
