/*
 * Builds a Huddle from the GraphQL HuddleInfo fragment. Ids and toggles come from its two
 * channels, and creator data comes from its userStub fragment.
 */
@file:JvmName("HuddleKt")

package co.mellaren.core.models

import co.mellaren.apollo.fragment.HuddleInfo

fun HuddleInfo.asHuddle(): Huddle {
  val creator = this.creator.fragments.userStub

  return Huddle(
      gaId = channelGA.id.toString(),
      vipId = channelVIP.id.toString(),
      channelGAId = "${channelGA.channelType}:${channelGA.id}",
      channelVIPid = "${channelVIP.channelType}:${channelVIP.id}",
      name = this.name,
      photo = this.photo,
      creator = HuddleCreator(
          id = creator.id as String,
          username = creator.username,
          subscription = creator.subscription?.asUserSubscription(),
          isSubscribed = creator.isSubscribed,
          photo = creator.photo,
      ),
      vipCount = this.vipCount,
      subscriberVipCount = this.subscriberVipCount,
      membersCount = this.gaCount,
      sharedUrl = this.shareURL,
      isMember = this.isMember,
      isVipMember = this.isVipMember,
      isCoCreator = this.isCoCreator,
      gaSettings = channelGA.toggleSettings.notifyChannelSetting,
      vipSettings = channelVIP.toggleSettings.notifyChannelSetting
  )
}
