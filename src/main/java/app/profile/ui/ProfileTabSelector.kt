/*
 * Updates the profile tab bar for the selected tab. It shows the divider only under the matching
 * tab and swaps both tab icons.
 */
package app.profile.ui

import app.ui.util.setVisibleIf
import co.mellaren.app.profile.main.ProfileFragment
import co.mellaren.app.profile.main.ProfileViewModel

internal class ProfileTabSelector(private val fragment: ProfileFragment) : (ProfileViewModel.ProfileTab) -> Unit {
    override fun invoke(p1: ProfileViewModel.ProfileTab) {
        this.fragment.binding.profileTabMyVideosBtnDivider.setVisibleIf(p1 == ProfileViewModel.ProfileTab.USER_VIDEOS)
        this.fragment.binding.profileTabMyLikedVideosBtnDivider.setVisibleIf(p1 == ProfileViewModel.ProfileTab.USER_LIKED_VIDEOS)
        // Icons are picked by ordinal, so they depend on the enum's declaration order. Any ordinal
        // other than 0 or 1 leaves the icons unchanged, while the dividers above still update.
        val ordinal = p1.ordinal
        when (ordinal) {
            0 -> {
                this.fragment.binding.profileTabMyVideosBtn.setImageResource(2131231311)
                this.fragment.binding.profileTabMyLikedVideosBtn.setImageResource(2131231308)
            }

            1 -> {
                this.fragment.binding.profileTabMyVideosBtn.setImageResource(2131231310)
                this.fragment.binding.profileTabMyLikedVideosBtn.setImageResource(2131231309)
            }
        }
    }
}
