/*
 * Turns HuddleSettingsToggle enum values into JSON strings and back: one string token is read and
 * resolved with safeValueOf, and writing sends the enum's rawValue so the wire form matches what
 * reading expects.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.HuddleSettingsToggle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HuddleSettingsToggle_ResponseAdapter : Adapter<HuddleSettingsToggle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HuddleSettingsToggle {
    // The non-null assertion makes a JSON null fail here with a NullPointerException before
    // safeValueOf is called.
    val rawValue = reader.nextString()!!
    return HuddleSettingsToggle.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HuddleSettingsToggle
  ) {
    writer.value(value.rawValue)
  }
}
