/*
 * Describes the response shape of the toggleHuddleChannelSettings mutation as Apollo compiled
 * selections. The mutation binds the channelId and toggle variables as arguments and returns a
 * non-null HuddleChannelSettingsToggle. Its only selected field is notifyChannelSetting.
 */
package co.mellaren.apollo.huddles.selections

import co.mellaren.apollo.type.HuddleChannelSettingsToggle
import co.mellaren.apollo.type.HuddleSettingsToggle

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ToggleHuddleChannelSettingsMutationSelections {
  /**
   * Unlike the status fields in the other mutations, notifyChannelSetting is wrapped in notNull,
   * so a null value in the response fails parsing.
   */
  private val notifyChannelSettingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifyChannelSetting",
      type = HuddleSettingsToggle.type.notNull()
    ).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toggleHuddleChannelSettings",
      type = HuddleChannelSettingsToggle.type.notNull()
    ).arguments(listOf(
      CompiledArgument("channelId", CompiledVariable("channelId")),
      CompiledArgument("toggle", CompiledVariable("toggle"))
    )).selections(notifyChannelSettingSelections).build()
  )
}
