/*
 * Builds the navigation actions that the huddle settings screen can trigger. Three nested data
 * classes each pair an action id with a Bundle holding the huddle, choosing between Parcelable and
 * Serializable the same way toBundle does. The companion's factories return one of these, an
 * ActionOnlyNavDirections that carries only an id, or a direction class imported from the app
 * package with its arguments passed through. The private constructor leaves the companion as the
 * only way to use this class.
 */
package co.mellaren.app.huddles.settings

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

public class HuddlesSettingsFragmentDirections private constructor() {
  /**
   * Directions to the notifications screen, using the same "huddle" key that
   * HuddlesNotificationsViewModel reads from its saved state.
   */
  public data class ActionHuddlesSettingsFragmentToHuddlesNotificationsFragment(
    public val huddle: Huddle,
  ) : NavDirections {
    /**
     * The id names an action in the navigation graph resource, and navigation resolves it from the
     * current destination.
     */
    public override fun getActionId(): Int = R.id.action_huddles_settings_fragment_to_huddles_notifications_fragment

    /**
     * The cast cannot be proven by the compiler, so its warning is suppressed; the
     * isAssignableFrom check guards it at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
          result.putParcelable("huddle", this.huddle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
          result.putSerializable("huddle", this.huddle as Serializable)
        } else {
          // This is thrown only if Huddle implements neither interface, and it surfaces when
          // navigation asks for the arguments, not when the directions are built.
          throw UnsupportedOperationException(Huddle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument layout as the notifications action, sent to the members screen.
   */
  public data class ActionHuddlesSettingsFragmentToHuddlesMembersFragment(
    public val huddle: Huddle,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_huddles_settings_fragment_to_huddles_members_fragment

          @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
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

  /**
   * Same argument layout again, sent to the banned members screen.
   */
  public data class ActionHuddlesSettingsFragmentToHuddlesBannedMembersFragment(
    public val huddle: Huddle,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_huddles_settings_fragment_to_huddles_banned_members_fragment

          @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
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
    /**
     * The defaults let callers omit setupData, deepLink and showBanner; each value is passed to
     * the imported class unchanged.
     */
    public fun actionSubsSetupSummary(setupData: SubsSetupData? = null): NavDirections =
        ActionSubsSetupSummary(setupData)

    public fun actionToProfileFragment(userId: String, deepLink: String? = null): NavDirections =
        ActionToProfileFragment(userId, deepLink)

    public fun actionToShopFragment(showBanner: Boolean = false): NavDirections =
        ActionToShopFragment(showBanner)

    public fun actionCreatorEducation(items: Array<EducationRow>): NavDirections =
        ActionCreatorEducation(items)

    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle.
     */
    public fun actionExplore(): NavDirections = ActionOnlyNavDirections(R.id.action_explore)

    public fun actionHuddles(): NavDirections = ActionOnlyNavDirections(R.id.action_huddles)

    /**
     * Callers should use these factories rather than the nested constructors, since each returns
     * the matching data class typed as NavDirections.
     */
    public fun actionHuddlesSettingsFragmentToHuddlesNotificationsFragment(huddle: Huddle):
        NavDirections = ActionHuddlesSettingsFragmentToHuddlesNotificationsFragment(huddle)

    public fun actionHuddlesSettingsFragmentToHuddlesMembersFragment(huddle: Huddle): NavDirections
        = ActionHuddlesSettingsFragmentToHuddlesMembersFragment(huddle)

    public fun actionHuddlesSettingsFragmentToHuddlesBannedMembersFragment(huddle: Huddle):
        NavDirections = ActionHuddlesSettingsFragmentToHuddlesBannedMembersFragment(huddle)

    public fun actionToChatListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToChatListFragment)

    public fun actionToGetPaidFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToGetPaidFragment)

    /**
     * Unlike the three settings actions, this one uses the imported ActionToHuddle class rather
     * than a nested one.
     */
    public fun actionToHuddle(huddle: Huddle): NavDirections = ActionToHuddle(huddle)

    public fun actionToMyProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToMyProfileFragment)

    public fun actionToSubscribersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSubscribersFragment)

    public fun actionToSupportFragment(url: String): NavDirections = ActionToSupportFragment(url)

    /**
     * cursor has no default, so callers must pass it explicitly, even when it is null.
     */
    public fun actionToVideoFeedFragment(videoFeedType: VideoFeedType, cursor: String?):
        NavDirections = ActionToVideoFeedFragment(videoFeedType, cursor)

    public fun actionToWalletContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToWalletContainerFragment)
  }
}
