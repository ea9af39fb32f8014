/*
 * Shows at most one huddle button in the profile header, based on the primary action state; any
 * state other than JOIN or OPEN passes false to goneUnless for both buttons.
 */
package app.profile.ui

import app.ui.util.goneUnless
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.profile.main.ProfileViewModel

class HuddleButtonsUpdater(private val fragment: ProfileFragment) : (ProfileViewModel.PrimaryActionState) -> Unit {
    override fun invoke(state: ProfileViewModel.PrimaryActionState) {
        fragment.headerBinding.profileJoinHuddleBtn.goneUnless(state == ProfileViewModel.PrimaryActionState.JOIN)
        fragment.headerBinding.profileOpenHuddleBtn.goneUnless(state == ProfileViewModel.PrimaryActionState.OPEN)
    }
}
