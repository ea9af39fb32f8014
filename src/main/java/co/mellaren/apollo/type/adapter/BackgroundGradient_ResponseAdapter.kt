/*
 * Carries BackgroundGradient enum values across GraphQL JSON: a read pulls one string token and
 * hands it to safeValueOf, and a write puts out the matching rawValue, so both directions share
 * one string form.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.BackgroundGradient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BackgroundGradient_ResponseAdapter : Adapter<BackgroundGradient> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BackgroundGradient {
    // A null token fails here with a NullPointerException rather than reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return BackgroundGradient.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BackgroundGradient
  ) {
    writer.value(value.rawValue)
  }
}
