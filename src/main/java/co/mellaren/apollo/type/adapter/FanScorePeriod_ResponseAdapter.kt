/*
 * Translates FanScorePeriod between its enum form and the plain JSON string used in GraphQL
 * responses, resolving incoming strings through safeValueOf and writing rawValue back out.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.FanScorePeriod
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FanScorePeriod_ResponseAdapter : Adapter<FanScorePeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FanScorePeriod {
    // The non-null assertion means a JSON null in this position throws a NullPointerException
    // instead of producing a value.
    val rawValue = reader.nextString()!!
    return FanScorePeriod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FanScorePeriod
  ) {
    writer.value(value.rawValue)
  }
}
