/*
 * Models a huddle with its general and VIP channels, each carrying an id, channel type and
 * notification toggle, plus a creator wrapping a UserStub fragment, membership flags and counts.
 * ChannelGA and ChannelVIP share one shape but use distinct toggle-settings types.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.HuddleSettingsToggle
import com.apollographql.apollo3.api.Executable

data class HuddleInfo(
  val channelGA: ChannelGA,
  val channelVIP: ChannelVIP,
  val createdAt: Any,
  val creator: Creator,
  val isMember: kotlin.Boolean,
  val isVipMember: kotlin.Boolean,
  val isCoCreator: kotlin.Boolean,
  val name: kotlin.String,
  val photo: kotlin.String,
  val shareURL: kotlin.String,
  val gaCount: kotlin.Int,
  val subscriberVipCount: kotlin.Int,
  val vipCount: kotlin.Int
) : Executable.Data {
  data class ChannelGA(
    val id: Any,
    val channelType: kotlin.String?,
    val toggleSettings: ToggleSettings
  )

  data class ChannelVIP(
    val id: Any,
    val channelType: kotlin.String?,
    val toggleSettings: ToggleSettings1
  )

  data class Creator(
    val __typename: kotlin.String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class ToggleSettings(
    val notifyChannelSetting: HuddleSettingsToggle
  )

  data class ToggleSettings1(
    val notifyChannelSetting: HuddleSettingsToggle
  )
}
