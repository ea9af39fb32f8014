/*
 * Maps ActivityType enum values to and from GraphQL JSON: reading takes the next string token and
 * resolves it with safeValueOf, and writing emits the value's rawValue string.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.ActivityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActivityType_ResponseAdapter : Adapter<ActivityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActivityType {
    // The non-null assertion turns a JSON null here into a NullPointerException before any lookup
    // happens.
    val rawValue = reader.nextString()!!
    return ActivityType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActivityType
  ) {
    writer.value(value.rawValue)
  }
}
