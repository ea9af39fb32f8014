/*
 * Converts the JSON response of ToggleHuddleChannelSettingsMutation to its Data object and back.
 * The Data adapter reads the toggleHuddleChannelSettings field and passes its nested object,
 * through obj(), to the ToggleHuddleChannelSettings adapter. That adapter reads
 * notifyChannelSetting with HuddleSettingsToggle_ResponseAdapter. Unlike the Status responses
 * beside it, both levels here are required: each fromJson ends with a !! that throws if its field
 * never appeared. toJson writes the same fields in the same nesting.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.ToggleHuddleChannelSettingsMutation
import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ToggleHuddleChannelSettingsMutation_ResponseAdapter {
  object Data : Adapter<ToggleHuddleChannelSettingsMutation.Data> {
    /**
     * selectName returns the index of the matched name in this list, which is why the when below
     * handles only 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "toggleHuddleChannelSettings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleHuddleChannelSettingsMutation.Data {
      var _toggleHuddleChannelSettings:
          ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key appears twice, the later object replaces the earlier one.
          0 -> _toggleHuddleChannelSettings =
              ToggleHuddleChannelSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with NullPointerException when the response lacks toggleHuddleChannelSettings.
      val toggleHuddleChannelSettings = _toggleHuddleChannelSettings!!
      return ToggleHuddleChannelSettingsMutation.Data(toggleHuddleChannelSettings)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleHuddleChannelSettingsMutation.Data
    ) {
      writer.name("toggleHuddleChannelSettings")
      // obj() writes the opening and closing braces of the nested object around
      // notifyChannelSetting.
      ToggleHuddleChannelSettings.obj().toJson(writer, customScalarAdapters, value.toggleHuddleChannelSettings)
    }
  }

  object ToggleHuddleChannelSettings : Adapter<ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings> {
    val RESPONSE_NAMES: List<String> = listOf("notifyChannelSetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings {
      var _notifyChannelSetting: HuddleSettingsToggle? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the Status fields, which are wrapped in nullable(), this value goes straight to
          // HuddleSettingsToggle_ResponseAdapter.
          0 -> _notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing notifyChannelSetting key leaves _notifyChannelSetting null and throws here, so a
      // built ToggleHuddleChannelSettings never holds a null setting.
      val notifyChannelSetting = _notifyChannelSetting!!
      return ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings(notifyChannelSetting =
          notifyChannelSetting)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings
    ) {
      writer.name("notifyChannelSetting")
      // The same adapter that reads notifyChannelSetting also writes it. There is no nullable()
      // wrapper because the value cannot be null at this point.
      HuddleSettingsToggle_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.notifyChannelSetting)
    }
  }
}
