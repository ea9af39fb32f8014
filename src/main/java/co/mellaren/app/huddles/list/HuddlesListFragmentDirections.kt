/*
 * Builds the navigation requests that leave the huddles list. The class cannot be instantiated;
 * its companion factory methods each return a NavDirections that pairs an action id with any
 * arguments. Destinations that need no arguments get an ActionOnlyNavDirections carrying only the
 * resource id. Destinations that need data use their own NavDirections types, including the nested
 * ActionHuddlesToMessages, which packs a Huddle into a Bundle. A caller hands the result to a
 * navigation controller, which reads getActionId and getArguments.
 */
package co.mellaren.app.huddles.list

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

@Suppress("unused", "UNCHECKED_CAST", "ClassName")
public class HuddlesListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances are equal when their huddle values are equal.
   */
  public data class ActionHuddlesToMessages(
    public val huddle: Huddle,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_huddles_to_messages

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is made against the Huddle class, not the runtime object, and Parcelable is
        // tried first. A Huddle that implements both interfaces is therefore stored as a
        // Parcelable. If it implements neither, the method throws instead of returning an empty
        // bundle.
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
          result.putParcelable("huddle", this.huddle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
          result.putSerializable("huddle", this.huddle as Serializable)
        } else {
          throw UnsupportedOperationException(Huddle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

    public fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

    /**
     * setupData defaults to null, so callers may omit it entirely.
     */
    public fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
        ActionSubsSetupSummary(setupData)

    public fun actionCreatorEducation(items: Array<EducationRow>): NavDirections = ActionCreatorEducation(items)

    /**
     * deepLink is optional and defaults to null, while userId is always required.
     */
    public fun actionToProfileFragment(userId: String,
        deepLink: String? = null): NavDirections = ActionToProfileFragment(userId, deepLink)

    public fun actionToChatListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_chatListFragment)

    public fun actionToGetPaidFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

    public fun actionHuddlesToMessages(huddle: Huddle): NavDirections = ActionHuddlesToMessages(huddle)

    public fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

    public fun actionToMyProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_myProfileFragment)

    public fun actionToShopFragment(showBanner: Boolean = false): NavDirections = ActionToShopFragment(showBanner)

    public fun actionToSubscribersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_subscribersFragment)

    public fun actionToSupportFragment(url: String): NavDirections = ActionToSupportFragment(url)

    /**
     * cursor is nullable but has no default, so every caller must pass it explicitly, even when it
     * is null.
     */
    public fun actionToVideoFeedFragment(videoFeedType: VideoFeedType, cursor: String?): NavDirections =
        ActionToVideoFeedFragment(videoFeedType, cursor)

    public fun actionToWalletContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_WalletContainerFragment)
  }
}
