package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.ToggleHuddleChannelSettingsMutation
import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ToggleHuddleChannelSettingsMutation_ResponseAdapter {
  object Data : a<ToggleHuddleChannelSettingsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "toggleHuddleChannelSettings"
    )

    override fun fromJson(reader: d, customScalarAdapters: u): ToggleHuddleChannelSettingsMutation.Data {
      var _toggleHuddleChannelSettings:
          ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings? = null
      while(true) {
        // A result of 0 matches toggleHuddleChannelSettings. Any other result breaks out of the
        // loop.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _toggleHuddleChannelSettings =
              b.d(ToggleHuddleChannelSettings, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This `!!` throws NullPointerException if the loop ended before toggleHuddleChannelSettings
      // was read.
      val toggleHuddleChannelSettings = _toggleHuddleChannelSettings!!
      return ToggleHuddleChannelSettingsMutation.Data(toggleHuddleChannelSettings)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ToggleHuddleChannelSettingsMutation.Data
    ) {
      writer.V0("toggleHuddleChannelSettings")
      b.d(ToggleHuddleChannelSettings, false, 1).toJson(writer, customScalarAdapters, value.toggleHuddleChannelSettings)
    }
  }

  object ToggleHuddleChannelSettings : a<ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings> {
    val RESPONSE_NAMES: List<String> = listOf("notifyChannelSetting")

    override fun fromJson(reader: d, customScalarAdapters: u): ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings {
      var _notifyChannelSetting: HuddleSettingsToggle? = null
      while(true) {
        when (reader.H0(RESPONSE_NAMES)) {
          // Unlike the Status fields, which are wrapped in b.b, this value goes straight to
          // HuddleSettingsToggle_ResponseAdapter.
          0 -> _notifyChannelSetting = HuddleSettingsToggle_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // notifyChannelSetting is required. A missing key makes this `!!` throw rather than build an
      // object with a null field.
      val notifyChannelSetting = _notifyChannelSetting!!
      return ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings(notifyChannelSetting =
          notifyChannelSetting)
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      `value`: ToggleHuddleChannelSettingsMutation.ToggleHuddleChannelSettings
    ) {
      writer.V0("notifyChannelSetting")
      HuddleSettingsToggle_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.notifyChannelSetting)
    }
  }
}
