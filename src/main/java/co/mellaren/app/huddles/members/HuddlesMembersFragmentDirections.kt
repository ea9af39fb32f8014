/*
 * Builds the NavDirections objects for the navigation actions that start from the huddle members
 * screen. Each companion function either wraps a bare action id in ActionOnlyNavDirections or
 * passes its arguments to a shared action class from the app package. The private constructor
 * leaves the companion functions as the only way in, and each call returns a new directions object
 * that holds the action id and its arguments.
 */
package co.mellaren.app.huddles.members

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ActionCreatorEducation
import app.ActionSubsSetupSummary
import app.ActionToHuddle
import app.ActionToProfileFragment
import app.ActionToShopFragment
import app.ActionToSupportFragment
import app.ActionToVideoFeedFragment
import co.mellaren.app.R
import co.mellaren.app.fenriren.model.EducationRow
import co.mellaren.app.dortezo.model.SubsSetupData
import co.mellaren.app.video_feed.model.VideoFeedType
import co.mellaren.core.models.Huddle

class HuddlesMembersFragmentDirections private constructor() {
    companion object {
        /**
         * The array is handed over as given, so later changes to it also show in the directions
         * object.
         */
        fun actionCreatorEducation(items: Array<EducationRow>): NavDirections = ActionCreatorEducation(items)

        /**
         * Actions without arguments use ActionOnlyNavDirections, whose argument bundle is empty.
         */
        fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

        fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

        /**
         * setupData defaults to null, so callers with no setup data can omit it.
         */
        fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
                ActionSubsSetupSummary(setupData)

        fun actionToChatListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_chat_list_fragment)

        fun actionToGetPaidFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

        fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

        fun actionToMyProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_my_profile_fragment)

        /**
         * deepLink defaults to null; userId is required.
         */
        fun actionToProfileFragment(userId: String, deepLink: String? = null): NavDirections =
                ActionToProfileFragment(userId, deepLink)

        /**
         * showBanner defaults to false when omitted.
         */
        fun actionToShopFragment(showBanner: Boolean = false): NavDirections = ActionToShopFragment(showBanner)

        fun actionToSubscribersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_subscribers_fragment)

        fun actionToSupportFragment(url: String): NavDirections = ActionToSupportFragment(url)

        /**
         * cursor is nullable but has no default, so callers must pass it explicitly, even when it
         * is null.
         */
        fun actionToVideoFeedFragment(
            videoFeedType: VideoFeedType,
            cursor: String?
        ): NavDirections = ActionToVideoFeedFragment(videoFeedType, cursor)

        fun actionToWalletContainerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_walletContainerFragment)
    }
}
