/*
 * Maps a deep link to navigation directions by comparing the link's user id with the current user,
 * and null means no navigation.
 */
package app.loggedin.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.deeplink.DeepLink
import app.ActionToProfileFragment
import app.ActionSubsSetupSummary
import app.ActionToVideoFeedFragment
import co.mellaren.app.R
import co.mellaren.app.loggedIn.LoggedInViewModel
import co.mellaren.app.video_feed.model.VideoFeedType

class DeeplinkNavigationMapper(
    private val viewModel: LoggedInViewModel
) : (DeepLink) -> NavDirections? {
    /**
     * Here it is the current user, and a link that points at that user never opens a profile.
     */
    override fun invoke(deeplink: DeepLink): NavDirections? = viewModel.accountManager.currentUser.let {
        when (deeplink) {
            is DeepLink.UserLink -> {
                // A link to the user's own id sends a refresh signal instead, and another user's
                // link opens that profile with the link path.
                if (deeplink.userId == it.id) {
                    viewModel.refreshSignal.setUnitValue()
                    null
                } else {
                    ActionToProfileFragment(deeplink.userId, deeplink.path)
                }
            }
            is DeepLink.SubscribeLink -> {
                if (deeplink.userId != it.id) {
                    ActionToProfileFragment(deeplink.userId, deeplink.path)
                } else null
            }
            is DeepLink.VideoLink -> {
                // A video link opens a static feed that holds only that one video id.
                val feed = VideoFeedType.StaticFeed(listOf(deeplink.videoId), null)
                ActionToVideoFeedFragment(feed, null)
            }
            is DeepLink.HuddleLink -> {
                if (deeplink.userId != it.id) {
                    ActionToProfileFragment(deeplink.userId, deeplink.path)
                } else null
            }
            is DeepLink.SubscriptionSetupLink ->
                if (it.paymentInformation == null) {
                    // A user without payment information goes to the type selector, and otherwise
                    // to the setup summary with a null argument.
                    ActionOnlyNavDirections(R.id.action_to_typeSelectorFragment)
                } else {
                    ActionSubsSetupSummary(null)
                }
        }
    }
}
