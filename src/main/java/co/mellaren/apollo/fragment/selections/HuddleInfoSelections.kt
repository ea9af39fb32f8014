/*
 * Gives the Apollo compiled selection tree for a huddle fragment: two channel objects (GA and
 * VIP), a creator user, membership flags, a name, links and three counters, every one of them
 * non-null. Each channel selects its id, an optional channelType and a toggleSettings object whose
 * single field is notifyChannelSetting. The private lists are built leaf first: settings, then
 * channel, then root. This order is needed because object initializers run in declaration order,
 * so a list must exist before the list that nests it.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.HuddleChannel
import co.mellaren.apollo.type.HuddleChannelSettingsToggle
import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object HuddleInfoSelections {
  /**
   * Leaf list for the GA channel's toggleSettings, holding one non-null field,
   * notifyChannelSetting, with no sub-selections.
   */
  private val notifySettingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifyChannelSetting",
      type = CompiledNotNullType(ofType = HuddleSettingsToggle.type)
    ).build()
  )

  private val gaChannelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "channelType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "toggleSettings",
      type = CompiledNotNullType(ofType = HuddleChannelSettingsToggle.type)
    ).selections(notifySettingSelections).build()
  )

  /**
   * Holds the same single field as notifySettingSelections, kept as its own list for the VIP
   * channel.
   */
  private val channelNotifySettingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifyChannelSetting",
      type = CompiledNotNullType(ofType = HuddleSettingsToggle.type)
    ).build()
  )

  /**
   * Matches gaChannelSelections field for field, with only channelType nullable. It differs only
   * in nesting channelNotifySettingSelections under toggleSettings.
   */
  private val vipChannelSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "channelType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "toggleSettings",
      type = CompiledNotNullType(ofType = HuddleChannelSettingsToggle.type)
    ).selections(channelNotifySettingSelections).build()
  )

  /**
   * Resolves creator through __typename plus a fragment restricted to User, which pulls in
   * UserStubSelections.root only when the typename is User.
   */
  private val creatorUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(UserStubSelections.root).build()
  )

  /**
   * channelGA and channelVIP share the HuddleChannel type but carry separate selection lists. All
   * thirteen root fields are wrapped in CompiledNotNullType, so none may be null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelGA",
      type = CompiledNotNullType(ofType = HuddleChannel.type)
    ).selections(gaChannelSelections).build(),
    CompiledField.Builder(
      name = "channelVIP",
      type = CompiledNotNullType(ofType = HuddleChannel.type)
    ).selections(vipChannelSelections).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(ofType = Timestamp.type)
    ).build(),
    CompiledField.Builder(
      name = "creator",
      type = CompiledNotNullType(ofType = User.type)
    ).selections(creatorUserSelections).build(),
    CompiledField.Builder(
      name = "isMember",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isVipMember",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isCoCreator",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "photo",
      type = CompiledNotNullType(ofType = URL.type)
    ).build(),
    CompiledField.Builder(
      name = "shareURL",
      type = CompiledNotNullType(ofType = URL.type)
    ).build(),
    CompiledField.Builder(
      name = "gaCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "subscriberVipCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "vipCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build()
  )
}
