package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.ToggleHuddleChannelSettingsMutation
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object ToggleHuddleChannelSettingsMutation_VariablesAdapter : a<ToggleHuddleChannelSettingsMutation> {
   /**
    * This always throws IllegalStateException, so these variables are only ever written.
    */
   override fun fromJson(reader: d, customScalarAdapters: u): ToggleHuddleChannelSettingsMutation {
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: e,
     customScalarAdapters: u,
     `value`: ToggleHuddleChannelSettingsMutation
   ) {
     writer.V0("channelId")
     b.g.toJson(writer, customScalarAdapters, value.channelId)

     writer.V0("toggle")
     // toggle uses HuddleSettingsToggle_ResponseAdapter, the same adapter that reads
     // notifyChannelSetting from responses.
     HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.toggle)
   }
}
