/*
 * Describes a GraphQL mutation that changes a huddle channel's notification setting and reads back
 * the resulting value. The variables adapter writes the channel id and the requested
 * HuddleSettingsToggle. The response adapter builds Data, which holds ToggleHuddleChannelSettings.
 */
package co.mellaren.apollo.huddles

import co.mellaren.apollo.huddles.adapter.ToggleHuddleChannelSettingsMutation_ResponseAdapter
import co.mellaren.apollo.huddles.adapter.ToggleHuddleChannelSettingsMutation_VariablesAdapter
import co.mellaren.apollo.huddles.selections.ToggleHuddleChannelSettingsMutationSelections
import co.mellaren.apollo.type.HuddleSettingsToggle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import co.mellaren.apollo.type.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ToggleHuddleChannelSettingsMutation(
  val channelId: Any,
  val toggle: HuddleSettingsToggle
) : com.apollographql.apollo3.api.Mutation<ToggleHuddleChannelSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the Mutation root. Its selections list the fields
   * this operation reads from the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", co.mellaren.apollo.type.Mutation.type)
          .selections(ToggleHuddleChannelSettingsMutationSelections.root)
          .build()

  override fun adapter(): Adapter<Data> = ToggleHuddleChannelSettingsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleHuddleChannelSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val toggleHuddleChannelSettings: ToggleHuddleChannelSettings
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * notifyChannelSetting is non-null and uses the same enum type as the toggle input, so the
   * response reports a setting value rather than a status.
   */
  data class ToggleHuddleChannelSettings(
    val notifyChannelSetting: HuddleSettingsToggle
  )

  companion object {
    const val OPERATION_ID: String = "52e6eeedc5148e66c4a162e98804293a7d74c22c77f335e68adc15afd0cc2c61"

    /**
     * ${'$'} produces a literal dollar sign inside the Kotlin string, which keeps GraphQL variable
     * syntax such as $channelId. The operation name written here matches OPERATION_NAME.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation ToggleHuddleChannelSettings(${'$'}channelId: UUID!, ${'$'}toggle: HuddleSettingsToggle!) { toggleHuddleChannelSettings(channelId: ${'$'}channelId, toggle: ${'$'}toggle) { notifyChannelSetting } }"

    const val OPERATION_NAME: String = "ToggleHuddleChannelSettings"
  }
}
