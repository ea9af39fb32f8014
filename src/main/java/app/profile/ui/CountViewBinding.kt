/*
 * Binds a loaded profile to the profile screen header and video list. It loads the avatar through
 * Glide, sets the name and bio, wires the see-more and see-less buttons, and observes the expanded
 * state. Whether the profile is blocked decides which of the video list and blocked-state views is
 * shown.
 */
package app.profile.ui

import android.view.View
import app.profile.SafeUserProfile
import app.ui.util.goneUnless
import app.ui.util.setGone
import app.ui.util.setOnClick
import co.mellaren.app.profile.main.ProfileFragment
import unnamed.ProfileRefreshAction
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import com.bumptech.glide.Glide

class CountViewBinding(
    private val fragment: ProfileFragment
) : (SafeUserProfile) -> Unit {
    override operator fun invoke(profile: SafeUserProfile) {
        // Load avatar
        val requestManager = Glide.with(fragment)
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.loadImage(requestManager, profile.visiblePhotoUrl())
            .into(fragment.headerBinding.avatar)

        // Blocked profiles show only the username and no bio
        with(fragment.headerBinding) {
            // A blocked profile shows only the username; otherwise the display name, falling back
            // to the username when it is null.
            profileDisplayNameLabel.text = if (profile.blocked) profile.username else profile.displayName ?: profile.username
            // Blocked profiles get a null bio; an absent bio becomes an empty string.
            profileBio.text = if (profile.blocked) null else profile.bio ?: ""

            // Attach click listeners to buttons
            profileSeeMore.setOnClick(ProfileRefreshAction(0, fragment))
            profileSeeLess.setOnClick(ProfileRefreshAction(1, fragment))
        }

        // Each call registers another SeeMoreToggle observer on the expanded state.
        with(fragment) { fragment.vm.expanded.observe(SeeMoreToggle(fragment)) }

        // The video list is hidden for blocked profiles and shown otherwise.
        if (profile.blocked) {
            fragment.binding.recyclerView.goneUnless(false)
        }
        else {
            fragment.binding.recyclerView.goneUnless(true)
        }

        fragment.binding.profileVideosBlockedState.goneUnless(profile.blocked)
        // The empty-state view is hidden if it is currently visible.
        if (fragment.binding.profileVideosEmptyState.visibility == View.VISIBLE) {
            fragment.binding.profileVideosEmptyState.setGone()
        }
    }
}
