/*
 * Reads and writes FeedSource enum values as JSON strings, with fromJson resolving the token
 * through safeValueOf and toJson emitting rawValue, so a written value reads back as the same
 * string.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.FeedSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedSource_ResponseAdapter : Adapter<FeedSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FeedSource {
    // A null token throws a NullPointerException here because of the non-null assertion.
    val rawValue = reader.nextString()!!
    return FeedSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeedSource
  ) {
    writer.value(value.rawValue)
  }
}
