/*
 * Builds the NavDirections for the navigation actions that start from the huddle messages screen.
 * Most companion functions return an ActionOnlyNavDirections for actions without arguments, or a
 * shared action class from the app package. The action to the settings screen is a nested data
 * class that stores the huddle. Its getArguments writes the huddle into a new Bundle under
 * "huddle", as Parcelable when Huddle implements it and as Serializable otherwise, and throws if
 * Huddle is neither.
 */
package co.mellaren.app.huddles.messages

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class HuddlesMessagesFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when they hold equal huddles.
     */
    data class ActionHuddlesMessagesFragmentToHuddlesSettingsFragment(
        val huddle: Huddle
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_huddles_messages_fragment_to_huddles_settings_fragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            // A new Bundle is built on every call, so changing one returned bundle leaves later
            // calls unaffected.
            val result = Bundle()
            // Parcelable takes priority over Serializable when Huddle implements both.
            if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
                result.putParcelable("huddle", this.huddle as Parcelable)
            } else  if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
                result.putSerializable("huddle", this.huddle as Serializable)
            } else {
                // Throws at navigation time if Huddle implements neither interface.
                throw UnsupportedOperationException(Huddle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionCreatorEducation(items: Array<EducationRow>): NavDirections = ActionCreatorEducation(items)

        fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

        fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

        /**
         * Returns the nested action class, which puts the huddle into the argument bundle.
         */
        fun actionHuddlesMessagesFragmentToHuddlesSettingsFragment(huddle: Huddle):
                NavDirections =
                ActionHuddlesMessagesFragmentToHuddlesSettingsFragment(huddle)

        /**
         * setupData may be left out and then defaults to null.
         */
        fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
                ActionSubsSetupSummary(setupData)

        fun actionToChatListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_chat_list_fragment)

        fun actionToGetPaidFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

        fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

        fun actionToMyProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_my_profile_fragment)

        /**
         * deepLink defaults to null and userId is required.
         */
        fun actionToProfileFragment(userId: String, deepLink: String? = null): NavDirections =
                ActionToProfileFragment(userId, deepLink)

        /**
         * Omitting showBanner passes false.
         */
        fun actionToShopFragment(showBanner: Boolean = false): NavDirections = ActionToShopFragment(showBanner)

        fun actionToSubscribersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_subscribers_fragment)

        fun actionToSupportFragment(url: String): NavDirections = ActionToSupportFragment(url)

        /**
         * cursor has no default, so callers must pass it, even when it is null.
         */
        fun actionToVideoFeedFragment(
            videoFeedType: VideoFeedType,
            cursor: String?
        ): NavDirections = ActionToVideoFeedFragment(videoFeedType, cursor)

        fun actionToWalletContainerFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_walletContainerFragment)
    }
}
