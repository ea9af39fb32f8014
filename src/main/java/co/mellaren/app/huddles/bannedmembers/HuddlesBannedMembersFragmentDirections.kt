/*
 * Builds the navigation commands available from the banned-members screen, each returned as a
 * NavDirections for a NavController to follow. Actions without arguments wrap a resource id in
 * ActionOnlyNavDirections, which carries no argument bundle. Actions that need data pass their
 * parameters to the imported action class of the same name. Callers use the companion functions
 * directly.
 */
package co.mellaren.app.huddles.bannedmembers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import co.mellaren.app.R
import co.mellaren.app.fenriren.model.EducationRow
import co.mellaren.app.dortezo.model.SubsSetupData
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.Huddle

import app.ActionCreatorEducation
import app.ActionSubsSetupSummary
import app.ActionToHuddle
import app.ActionToProfileFragment
import app.ActionToShopFragment
import app.ActionToSupportFragment
import app.ActionToVideoFeedFragment

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class HuddlesBannedMembersFragmentDirections private constructor() {
  companion object {
    fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

    fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

    fun actionToChatListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_chatListFragment)

    fun actionToMyProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myProfileFragment)

    fun actionToSubscribersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_subscribersFragment)

    fun actionToWalletContainerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_walletContainerFragment)

    fun actionToGetPaidFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

    /**
     * Each argument-bearing action forwards its parameters, in the same order, to the matching
     * imported class.
     */
    fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

    fun actionToVideoFeedFragment(
      videoFeedType: VideoFeedType,
      cursor: String?,
    ): NavDirections = ActionToVideoFeedFragment(videoFeedType, cursor)

    fun actionToProfileFragment(
      userId: String,
      deepLink: String? = null,
    ): NavDirections = ActionToProfileFragment(userId, deepLink)

    fun actionToSupportFragment(url: String): NavDirections =
        ActionToSupportFragment(url)

    fun actionCreatorEducation(items: Array<EducationRow>): NavDirections = ActionCreatorEducation(items)

    /**
     * Defaults let callers omit optional arguments: showBanner is false here, and setupData below
     * and deepLink above are null.
     */
    fun actionToShopFragment(showBanner: Boolean = false): NavDirections =
        ActionToShopFragment(showBanner)

    fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
        ActionSubsSetupSummary(setupData)
  }
}
