/*
 * Writes the channelId and toggle variables of ToggleHuddleChannelSettingsMutation as JSON fields,
 * in that order. Reading them back throws.
 */
package co.mellaren.apollo.huddles.adapter

import co.mellaren.apollo.huddles.ToggleHuddleChannelSettingsMutation
import co.mellaren.apollo.type.adapter.HuddleSettingsToggle_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ToggleHuddleChannelSettingsMutation_VariablesAdapter : Adapter<ToggleHuddleChannelSettingsMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleHuddleChannelSettingsMutation {
     // Variables only go out as JSON, so any read attempt fails with IllegalStateException.
     throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     `value`: ToggleHuddleChannelSettingsMutation
   ) {
     // Fields are written into an object the caller has already opened. AnyAdapter picks the JSON
     // form of channelId from its runtime type.
     writer.name("channelId")
     AnyAdapter.toJson(writer, customScalarAdapters, value.channelId)

     writer.name("toggle")
     // toggle is written with the same HuddleSettingsToggle_ResponseAdapter that the response
     // adapter uses for notifyChannelSetting, so both share one JSON form for that type.
     HuddleSettingsToggle_ResponseAdapter.toJson(writer, customScalarAdapters, value.toggle)
   }
}
