/*
 * Reads Vibe enum values from JSON string tokens through safeValueOf and writes them back as
 * rawValue, so both directions use the same text.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.Vibe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Vibe_ResponseAdapter : Adapter<Vibe> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Vibe {
    // The non-null assertion makes a JSON null fail with a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return Vibe.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Vibe
  ) {
    writer.value(value.rawValue)
  }
}
