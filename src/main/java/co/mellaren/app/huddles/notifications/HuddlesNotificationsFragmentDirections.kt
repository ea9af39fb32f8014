/*
 * Builds the navigation actions this fragment can fire, each returned as a NavDirections from a
 * companion function. Actions with no arguments wrap a resource id in ActionOnlyNavDirections. The
 * others build an action class that carries their arguments.
 */
package co.mellaren.app.huddles.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ActionCreatorEducation
import app.ActionSubsSetupSummary
import app.ActionToHuddle
import app.ActionToProfileFragment
import app.ActionToShopFragment
import app.ActionToSupportFragment
import app.ActionToVideoFeedFragment
import co.mellaren.R
import co.mellaren.app.fenriren.model.EducationRow
import co.mellaren.app.dortezo.model.SubsSetupData
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.Huddle

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class HuddlesNotificationsFragmentDirections private constructor() {
  companion object {
    /**
     * With the defaults, callers can leave out the optional arguments: setupData and deepLink
     * default to null, and showBanner defaults to false.
     */
    fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
        ActionSubsSetupSummary(setupData)

    fun actionToProfileFragment(userId: String, deepLink: String? = null): NavDirections =
        ActionToProfileFragment(userId, deepLink)

    fun actionToShopFragment(showBanner: Boolean = false): NavDirections =
        ActionToShopFragment(showBanner)

    fun actionCreatorEducation(items: Array<EducationRow>): NavDirections =
        ActionCreatorEducation(items)

    fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

    fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

    fun actionToChatListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_chatListFragment)

    fun actionToGetPaidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

    fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

    fun actionToMyProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myProfileFragment)

    fun actionToSubscribersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_subscribersFragment)

    fun actionToSupportFragment(url: String): NavDirections = ActionToSupportFragment(url)

    /**
     * The cursor may be null but has no default, so every caller must pass it, even when it is
     * null.
     */
    fun actionToVideoFeedFragment(videoFeedType: VideoFeedType, cursor: String?): NavDirections
         = ActionToVideoFeedFragment(videoFeedType, cursor)

    fun actionToWalletContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_walletContainerFragment)
  }
}
