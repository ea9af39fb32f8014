/*
 * Maps a SubscribeButtonState to the visibility of the profile's three action buttons. The primary
 * button shows only for FOLLOW, the secondary only for SUBSCRIBE, and the action button is hidden
 * only for NONE.
 */
package app.profile.ui

import app.ui.util.setInvisibleIf
import app.ui.util.setVisibleIf
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.profile.main.ProfileViewModel

class ProfileStateBinder(
    private val fragment: ProfileFragment
) : Function1<ProfileViewModel.SubscribeButtonState, Unit> {

    override fun invoke(state: ProfileViewModel.SubscribeButtonState) = with(fragment) {
        binding.primaryButton.setVisibleIf(
            state == ProfileViewModel.SubscribeButtonState.FOLLOW
        )
        binding.secondaryButton.setVisibleIf(
            state == ProfileViewModel.SubscribeButtonState.SUBSCRIBE
        )
        // Invisible rather than gone, so the button keeps its space in the layout.
        binding.profileActionBtn.setInvisibleIf(
            state == ProfileViewModel.SubscribeButtonState.NONE
        )
        // The override must return Unit, and with yields its last expression.
        Unit
    }
}
